package me.dm7.barcodescanner.zbar;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int viewfinder_border = 0x7f030055;
        public static final int viewfinder_laser = 0x7f030056;
        public static final int viewfinder_mask = 0x7f030057;
    }

    public static final class id {
        private id() {
        }

        public static final int camera_preview = 0x7f06002a;
        public static final int view_finder_view = 0x7f0600ce;
    }

    public static final class integer {
        private integer() {
        }

        public static final int viewfinder_border_length = 0x7f070005;
        public static final int viewfinder_border_width = 0x7f070006;
    }

    public static final class layout {
        private layout() {
        }

        public static final int merge_camera_preview_view_finder = 0x7f080024;
    }
}
