/*
 * Pages through SuggestedApp entries for the exit dialog's pager, inflating one card per page.
 * Each card's view is added to the container and also returned as the page key. isViewFromObject
 * therefore compares by identity, and destroyItem removes that same view. A tap on the card, its
 * name, its description or its install button opens the app's store page.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsanix.body.scanner.prank.naughtyboysapps.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SuggestedAppsAdapter extends PagerAdapter {

    final Activity activity;
    /**
     * Held by reference, so getCount follows the list's current size.
     */
    final List<SuggestedApp> apps;

    public SuggestedAppsAdapter(Activity activity, List<SuggestedApp> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.view_suggested_app, container, false);

        ImageView iconImageView = itemView.findViewById(R.id.iv_icon);
        ImageView pictureImageView = itemView.findViewById(R.id.ivPromotionPicture);

        TextView tv_name = itemView.findViewById(R.id.tvAppName);
        TextView tv_describe = itemView.findViewById(R.id.tvDescription);
        TextView txtRating = itemView.findViewById(R.id.txtRating);
        TextView txtInstalls = itemView.findViewById(R.id.txtInstalls);
        Button toInstallBT = itemView.findViewById(R.id.btInstall);

        itemView.setClickable(true);

        txtRating.setText(apps.get(position).rating);
        txtInstalls.setText(apps.get(position).installs);
        tv_name.setText(apps.get(position).name);
        tv_describe.setText(apps.get(position).description);

        // Picasso loads both images asynchronously, so the text can appear before the pictures.
        Picasso.get().load(apps.get(position).iconUrl).into(iconImageView);
        Picasso.get().load(apps.get(position).pictureUrl).into(pictureImageView);

        // A non-empty packageName opens the store for that package, while a null or empty one
        // falls back to opening storeUrl as a link. The entry is looked up by position when the
        // tap happens.
        View.OnClickListener clickListener = view -> {
            if(apps.get(position).packageName != null && apps.get(position).packageName.length() > 0)
                PlayStoreHelper.openPlayStore(activity, apps.get(position).packageName);
            else
                PlayStoreHelper.openUrl(activity, apps.get(position).storeUrl);
        };

        itemView.setOnClickListener(clickListener);
        tv_name.setOnClickListener(clickListener);
        tv_describe.setOnClickListener(clickListener);
        toInstallBT.setOnClickListener(clickListener);

        // The pager needs instantiateItem to add the view itself; the returned view is the key
        // that isViewFromObject matches.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
