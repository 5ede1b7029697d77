package com.telmerio.gpsdk;

public final class R {
    public static final class color {
        public static final int colorAccent = 2130771968;
        public static final int colorPrimary = 2130771969;
        public static final int colorPrimaryDark = 2130771970;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130837504;
        public static final int activity_vertical_margin = 2130837505;
        public static final int fab_margin = 2130837506;
    }

    public static final class id {
        public static final int action_settings = 2130903040;
        public static final int fab = 2130903041;
        public static final int toolbar = 2130903042;
    }

    public static final class menu {
        public static final int menu_main = 2131034112;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131099648;
    }

    public static final class string {
        public static final int action_settings = 2131165184;
        public static final int app_name = 2131165185;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int content_main = 2130968577;
    }
}
