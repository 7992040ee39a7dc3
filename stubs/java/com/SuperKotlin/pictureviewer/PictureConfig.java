// Stand-in for SuperKotlin PictureViewer's PictureConfig (com.SuperKotlin.pictureviewer): which
// pictures ImagePagerActivity shows, from which one, and whether and where it may save them.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureConfig implements Serializable {

    final ArrayList<String> list;
    final int position;
    final String downloadPath;
    final boolean needDownload;
    final int placeHolder;

    private PictureConfig(Builder builder) {
        this.list = builder.list;
        this.position = builder.position;
        this.downloadPath = builder.downloadPath;
        this.needDownload = builder.needDownload;
        this.placeHolder = builder.placeHolder;
    }

    public static class Builder {

        private ArrayList<String> list = new ArrayList<>();
        private int position;
        private String downloadPath = "pictureviewer";
        private boolean needDownload;
        private int placeHolder;

        public Builder setListData(ArrayList<String> list) {
            this.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /** A folder under the external storage folder. */
        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
