package com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model;

import java.util.List;

/**
 * The ad config as Gson reads it: the house ads and the latest version of this app.
 */
public class AdConfigResponse {
    private int latestVersion;
    private List<AdItem> ads;

    public int getLatestVersion() {
        return latestVersion;
    }

    public List<AdItem> getAds() {
        return ads;
    }

    /**
     * One advertised app. The link is the package name whose store page a tap opens; the paths
     * are relative to the ad server's image folder.
     */
    public static class AdItem {
        private String name;
        private String packageName;
        private String link;
        private String description;
        private String installs;
        private String rating;
        private String imagePath;
        private String iconPath;
        private String picturePath;

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getLink() {
            return link;
        }

        public String getDescription() {
            return description;
        }

        public String getInstalls() {
            return installs;
        }

        public String getRating() {
            return rating;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getPicturePath() {
            return picturePath;
        }
    }
}
