package com.am.audioQuranUrdu;

public final class R {
    public static final class array {
        public static final int reciters=0x7f060000;
        public static final int surah=0x7f060001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class drawable {
        public static final int abt=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int logo=0x7f020003;
        public static final int more=0x7f020004;
        public static final int more2=0x7f020005;
        public static final int moreapps=0x7f020006;
        public static final int rate=0x7f020007;
        public static final int splash=0x7f020008;
    }
    public static final class id {
        public static final int BANNER=0x7f040000;
        public static final int IAB_BANNER=0x7f040002;
        public static final int IAB_LEADERBOARD=0x7f040003;
        public static final int IAB_MRECT=0x7f040001;
        public static final int LinearLayout01=0x7f040005;
        public static final int LinearLayout9=0x7f040007;
        public static final int TextView03=0x7f04000a;
        public static final int abc_splash_imgviw=0x7f040004;
        public static final int adView=0x7f04000e;
        public static final int logo=0x7f040009;
        public static final int progressBar1=0x7f04000c;
        public static final int scrollView1=0x7f040006;
        public static final int spinner1=0x7f040010;
        public static final int spinner2=0x7f040011;
        public static final int textView1=0x7f04000d;
        public static final int textView2=0x7f04000f;
        public static final int txtmoreapps=0x7f040008;
        public static final int videoView1=0x7f04000b;
    }
    public static final class layout {
        public static final int abc_splash=0x7f030000;
        public static final int about=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int spinner1=0x7f050002;
        public static final int spinner2=0x7f050003;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView={
            0x7f010000, 0x7f010001
        };
        public static final int com_google_ads_AdView_adSize=0;
        public static final int com_google_ads_AdView_adUnitId=1;
    }
}
