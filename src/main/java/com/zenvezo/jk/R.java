package com.zenvezo.jk;

public final class R {
    public static final class color {
        public static final int text_gray = 2131035040;
    }
    public static final class drawable {
        public static final int camera = 2131165364;
        public static final int ic_album = 2131165458;
    }
    public static final class id {
        public static final int desc_text = 2131296554;
        public static final int image_album = 2131296729;
        public static final int image_camera = 2131296733;
        public static final int layout_album = 2131296814;
        public static final int layout_camera = 2131296815;
        public static final int text_album = 2131297285;
        public static final int text_camera = 2131297286;
    }
    public static final class layout {
        public static final int layout_dialog_bottom = 2131492995;
    }
    public static final class string {
        public static final int app_name = 2131820623;
    }
}
