package com.renrilin.lib.force;

/** Автогенеренный класс - данный файл может быть перезаписан */
public final class R {
	public R() {}

	public static final class id {
		public static final int cancel = 0x7f0f0232;
		public static final int title = 0x7f0f00b3;
		public static final int icon_app = 0x7f0f0223;
		public static final int dev_name = 0x7f0f0224;
		public static final int type_offer_title = 0x7f0f0225;
		public static final int type_offer_desc = 0x7f0f0226;
		public static final int keywords_layout = 0x7f0f0227;
		public static final int keywords_label = 0x7f0f0228;
		public static final int btn_copy = 0x7f0f0229;
		public static final int btn_earn_coins = 0x7f0f022a;
		public static final int offer_name = 0x7f0f01df;
		public static final int cost = 0x7f0f0278;
		public static final int cost_layout = 0x7f0f0277;
		public static final int currency_name = 0x7f0f0279;
		public static final int app_name = 0x7f0f027a;
		public static final int app_description = 0x7f0f027b;
		public static final int hide_offer = 0x7f0f027c;
		public static final int remove = 0x7f0f0233;
		public static final int offer_icon = 0x7f0f0231;
		
	}

	public static final class layout {
		public static final int dialog = 0x7f040060;
		public static final int offer_item = 0x7f040082;
		public static final int hide_offer_dialog = 0x7f04006b;
		
	}
}
