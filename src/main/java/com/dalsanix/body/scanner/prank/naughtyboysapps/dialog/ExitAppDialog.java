/*
 * Builds an exit confirmation dialog whose custom view shows either a star-rating prompt or a
 * paging view of one promoted app. The constructor sets up the buttons through ExitButtonCallback
 * and reads stored preferences to pick which panel to show. It then takes the next ad item from
 * AdRepository using a shared rotating index in AdManager. setupSuggestedApps turns that item into
 * a SuggestedApp and hands it to SuggestedAppsAdapter. Callers then only need show().
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsanix.body.scanner.prank.naughtyboysapps.R;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class ExitAppDialog {
    final Activity activity;
    public final MaterialDialog dialog;

    private final AdConfigResponse.AdItem adSource;

    private final View reviewLayout;
    private final AutoScrollViewPager viewPager;
    public List<SuggestedApp> suggestedApps;

    private SuggestedAppsAdapter adapter;

    public ExitAppDialog(Activity activity){
        this.activity = activity;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_exit_app, false);
        builder.positiveText("Exit");
        builder.negativeText("Cancel");
        builder.positiveColorRes(R.color.red_popup);
        builder.negativeColorRes(R.color.colorAccent);
        builder.neutralColorRes(R.color.md_material_blue_600);
        // Exit goes to the home screen and finishes the activity; Cancel only dismisses the
        // dialog.
        builder.callback(new ExitButtonCallback(this, activity));
        this.dialog = builder.build();

        View rootView = dialog.getCustomView();
        reviewLayout = rootView.findViewById(R.id.rlReviewApp);
        viewPager = rootView.findViewById(R.id.view_pager);
        // The review panel starts hidden and the pager visible; only the rating branch below swaps
        // them.
        reviewLayout.setVisibility(View.GONE);
        int openRatingTime = PrefsUtils.getIntPref(activity, "open_exit_app_rating",0);
        // A positive stored count is only increased and the rating panel stays hidden; at the
        // default 0 the prompt shows until "rated_app" is true.
        if(openRatingTime > 0) {
            openRatingTime++;
            PrefsUtils.putIntPref(this.activity, "open_exit_app_rating", openRatingTime);
        }else if(!PrefsUtils.getBooleanPref(this.activity, "rated_app", false)){
            viewPager.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.VISIBLE);

            ((TextView) rootView.findViewById(R.id.tvHelpRateAppTip)).setText(activity.getString(R.string.app_name)+"!");
            // Tapping the store button marks the app rated, so later dialogs skip the prompt, then
            // opens this app's store page and finishes the activity.
            rootView.findViewById(R.id.playstore).setOnClickListener(view -> {
                PrefsUtils.putBooleanPref(this.activity, "rated_app", true);
                Toast.makeText(this.activity, "Thanks you very much! Please scroll down and review in Google Play^^", Toast.LENGTH_SHORT).show();
                PlayStoreHelper.openPlayStore(this.activity, this.activity.getPackageName());
                this.activity.finish();
            });

            ((RatingBar)rootView.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                PrefsUtils.putBooleanPref(this.activity, "rated_app", true);
                if(rating > 3f){
                    Toast.makeText(this.activity, "Thanks you very much! Please scroll down and review in Google Play^^", Toast.LENGTH_SHORT).show();
                    PlayStoreHelper.openPlayStore(this.activity, this.activity.getPackageName());
                    this.activity.finish();
                }
            });
        }

        suggestedApps = new ArrayList<>();

        // Each dialog shows the next ad item, wrapping around at the end of the list
        adSource = AdRepository.ads.get(AdManager.suggestedAppIndex % AdRepository.ads.size());
        // get() wraps an index left past the end of a shorter list; an empty ads list throws.
        // With 3 items the index runs 0, 1, 2, 0.
        AdManager.suggestedAppIndex++;
        if(AdManager.suggestedAppIndex > AdRepository.ads.size() - 1)
            AdManager.suggestedAppIndex = 0;

        setupSuggestedApps();
    }

    private void setupSuggestedApps(){
        suggestedApps = new ArrayList<>();
        SuggestedApp app = new SuggestedApp();
        app.name = adSource.getName();
        // Icon and picture paths get the same fixed base address prepended. The store link, built
        // from the package name, is used by the adapter only when the package name is null or
        // empty.
        app.iconUrl = "https://apps.example/appmanager/" + adSource.getIconPath();
        app.description = adSource.getDescription();
        app.installs = adSource.getInstalls();
        app.rating = adSource.getRating();
        app.pictureUrl = "https://apps.example/appmanager/" + adSource.getPicturePath();
        app.storeUrl = "https://play.google.com/store/apps/details?id="+adSource.getPackageName();
        app.packageName = adSource.getPackageName();
        // An ad for this app itself is left out.
        if(app.packageName == null || !app.packageName.contains(activity.getPackageName()))
            suggestedApps.add(app);

        // Posted, so the adapter is attached after the current UI work instead of inside the
        // constructor.
        viewPager.post(() -> {
            adapter = new SuggestedAppsAdapter(activity, suggestedApps);
            viewPager.setAdapter(adapter);
            viewPager.startAutoScroll();

            // Cycle lets paging wrap from the last page to the first; pages turn every 2000 ms.
            viewPager.setCycle(true);
            viewPager.setInterval(2000);
        });

    }

    public void show() {
        dialog.show();
    }
}
