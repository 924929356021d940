package com.privovo.app;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aboutcompany=0x7f020000;
        public static final int aboutust=0x7f020001;
        public static final int backb=0x7f020002;
        public static final int backb1=0x7f020003;
        public static final int background=0x7f020004;
        public static final int bg=0x7f020005;
        public static final int bottom=0x7f020006;
        public static final int contact=0x7f020007;
        public static final int contactus=0x7f020008;
        public static final int credit=0x7f020009;
        public static final int creditimage=0x7f02000a;
        public static final int cricketquizgametext=0x7f02000b;
        public static final int duck=0x7f02000c;
        public static final int exit=0x7f02000d;
        public static final int exit1=0x7f02000e;
        public static final int facebook2=0x7f02000f;
        public static final int feedback=0x7f020010;
        public static final int help=0x7f020011;
        public static final int helpnew=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int instruction2=0x7f020014;
        public static final int lock=0x7f020015;
        public static final int name=0x7f020016;
        public static final int next=0x7f020017;
        public static final int okbutton=0x7f020018;
        public static final int options=0x7f020019;
        public static final int play=0x7f02001a;
        public static final int quesbg=0x7f02001b;
        public static final int quit=0x7f02001c;
        public static final int quizbottombg=0x7f02001d;
        public static final int ractangle=0x7f02001e;
        public static final int ractangle2=0x7f02001f;
        public static final int support=0x7f020020;
        public static final int text=0x7f020021;
        public static final int three=0x7f020022;
        public static final int top=0x7f020023;
        public static final int trophy2=0x7f020024;
        public static final int twitter12=0x7f020025;
    }
    public static final class id {
        public static final int award=0x7f060001;
        public static final int backabout=0x7f060015;
        public static final int backb=0x7f060003;
        public static final int backb1=0x7f060026;
        public static final int backb2=0x7f060006;
        public static final int backgrnd=0x7f06001a;
        public static final int backimg=0x7f060000;
        public static final int bottom=0x7f06000b;
        public static final int button1=0x7f060008;
        public static final int contact=0x7f06000e;
        public static final int credit=0x7f06000d;
        public static final int credits=0x7f060005;
        public static final int cricket=0x7f060014;
        public static final int exit=0x7f06000c;
        public static final int fb=0x7f060012;
        public static final int feedback=0x7f060004;
        public static final int help=0x7f060010;
        public static final int helptext=0x7f060025;
        public static final int istruction=0x7f060007;
        public static final int lock=0x7f06001f;
        public static final int lost=0x7f060017;
        public static final int losttext=0x7f060016;
        public static final int next=0x7f06001c;
        public static final int option1=0x7f060021;
        public static final int option2=0x7f060022;
        public static final int option3=0x7f060023;
        public static final int option4=0x7f060024;
        public static final int play=0x7f06000f;
        public static final int ques=0x7f06001d;
        public static final int quesbckground=0x7f060018;
        public static final int quit=0x7f06001e;
        public static final int ract=0x7f06000a;
        public static final int radiogroup1=0x7f060020;
        public static final int support=0x7f060013;
        public static final int text=0x7f060002;
        public static final int textView1=0x7f060019;
        public static final int textView4=0x7f06001b;
        public static final int top=0x7f060009;
        public static final int twitter=0x7f060011;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int award=0x7f030001;
        public static final int contactus=0x7f030002;
        public static final int credits=0x7f030003;
        public static final int instruction=0x7f030004;
        public static final int levelsselection=0x7f030005;
        public static final int lost=0x7f030006;
        public static final int main=0x7f030007;
        public static final int tutorial=0x7f030008;
    }
    public static final class raw {
        public static final int backgroundsound5=0x7f040000;
        public static final int changequestionsound=0x7f040001;
        public static final int lockbuttonsound=0x7f040002;
        public static final int nextquitlockbuttonsound=0x7f040003;
        public static final int radiobuttonsound=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
