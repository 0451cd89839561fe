package com.umeng.message.push;

public final class R {
   private R() {}

   public static final class drawable {
      public static final int umeng_union_close = 2131231474;
      public static final int umeng_union_mark = 2131231475;

      private drawable() {}
   }

   public static final class id {
      public static final int notification_bar_image = 2131297090;
      public static final int u_push_notification_banner_image = 2131297694;
      public static final int u_push_notification_content = 2131297695;
      public static final int u_push_notification_icon = 2131297696;
      public static final int u_push_notification_title = 2131297697;
      public static final int u_push_notification_top = 2131297698;

      private id() {}
   }

   public static final class layout {
      public static final int upush_bar_image_notification = 2131493415;
      public static final int upush_notification_banner = 2131493416;

      private layout() {}
   }

   public static final class string {
      public static final int app_name = 2131820602;

      private string() {}
   }

   public static final class style {
      public static final int UPushNotifyActivity = 2131886733;

      private style() {}
   }
}
