/*
 * Resolves resource names to integer resource ids at run time, using the package of the Context an
 * instance was built with. The nested classes hold the names as string constants. A static map,
 * filled once by the static block at the end of the class, pairs each name with its resource type.
 * getResourceId reads that type and takes one of two paths. For styleable entries it reads a
 * static field of the package's R$styleable class by reflection; for every other name it calls
 * Resources.getIdentifier with the name, type and package. Lookups that find nothing return 0, so
 * callers must treat 0 as not found.
 */
package com.talvavia.sdk.witgame.common.resource;

import android.content.Context;

import java.util.HashMap;

/**
 * Instances differ only in the Context they hold, because the name-to-type table is static and
 * shared by all of them. To add a resource, declare its name in the matching nested class and also
 * register it with its type in the static block. getResourceId decides how to look a name up only
 * from that table, so a declared but unregistered name resolves to 0.
 */
public final class ResourceLookup {

	/**
	 * Assigned only by the public constructor, to the application context. Both getResourceId
	 * branches read its package name, so every id returned belongs to that package's resources.
	 */
	private Context context;

	/**
	 * Private and empty, so no code outside this class can create an instance without a Context.
	 * With context left null, the getIdentifier branch would throw a NullPointerException. The
	 * styleable branch would instead swallow that exception in its catch and return 0.
	 */
	private ResourceLookup() {
	}

	/**
	 * Accepts any Context but keeps only its application context, so an instance built from an
	 * Activity does not keep that Activity reachable. The package name used for lookups is the
	 * same either way.
	 */
	public ResourceLookup(Context context) {
		// Fails fast on null, before getApplicationContext would dereference the argument, and the
		// message names the argument.
		if (context == null)
			throw new NullPointerException("context is null");
		this.context = context.getApplicationContext();
	}

	/**
	 * Maps each resource name in the nested classes to a type string. Most are types getIdentifier
	 * understands, such as "layout", "drawable" or "id". The "styleable" entries are handled by
	 * reflection instead. The static block at the end of the class fills the map, and it is only
	 * read afterwards. A name put twice keeps the type of its later put, because HashMap.put
	 * replaces the value. This declaration must stay above that block: a static initializer that
	 * uses the field by its simple name before the declaration is an illegal forward reference and
	 * does not compile.
	 */
	private static final HashMap<String, String> resourceTypes = new HashMap<String, String>();

	/**
	 * Returns the id for resName, or 0 when it cannot be found. The type comes only from
	 * resourceTypes, so a name missing from the table gets a null type. getIdentifier then matches
	 * only a name that carries its own type, such as "layout/…", and a bare name yields 0.
	 * Example: Layout.ACTIVITY_PAY maps to "layout". The call becomes
	 * getIdentifier("shunbsdk_witgame_activity_pay", "layout", package) and returns that layout's
	 * id in the application package.
	 */
	public int getResourceId(String resName) {
		// The type is looked up on every call and nothing is cached per name. Repeated calls for
		// the same name repeat the getIdentifier or reflection work each time.
		String type = resourceTypes.get(resName);
		// Putting the literal first means a null type, from a name missing from the table, cannot
		// throw here. That case falls through to getIdentifier.
		if ("styleable".equals(type)) {
			// Styleables are only in the compiled R class, not in the run-time table: an index such
			// as rechargeview_rSelect is read from R.styleable; the int[] itself gives 0.
			try {
				// Builds the class name from the package: a package p gives "p.R$styleable". It
				// then reads the field named resName. Passing null as the receiver to getInt works
				// only for a static field. A missing class or field, or an access error, all land
				// in the catch below.
				return Class.forName(context.getPackageName() + ".R$styleable").getField(resName).getInt(null);
			} catch (Exception e) {
				// getIdentifier also returns 0 for an unknown name, so callers see one not-found
				// value from both branches. The caught exception is discarded, and the cause of
				// the failure is not reported anywhere.
				return 0;
			}
		}
		// Searches only the application's own package, because the name carries no "package:"
		// part. A resource with the same name in another package, such as the platform's, is not
		// matched. Returns 0 when no resource has this name and type.
		return context.getResources().getIdentifier(resName, type, context.getPackageName());
	}

	/**
	 * Its one name is registered with type "xml" in the static block. getResourceId returns the id
	 * of a file under res/xml with that base name, or 0 if there is none.
	 */
	public static final class Xml {
		public static final String FILE_PATH = "shunbsdk_witgame_file_path";
	}

	/**
	 * Each name here is registered with type "style", so getResourceId returns the matching
	 * R.style id. It returns 0 if the package has no style of that name.
	 */
	public static final class Style {
		public static final String DIALOG_COMMON = "shunbsdk_witgame_dialog_common";
		public static final String ACTIVITY_DIALOG = "shunbsdk_witgame_activity_dialog";
		public static final String ANIM_ACTIVITY_DIALOG = "shunbsdk_witgame_anim_activity_dialog";
	}

	/**
	 * Layout names, registered with type "layout". The values are resource file names without the
	 * extension. Renaming a file under res/layout without changing the matching value here makes
	 * its lookup return 0. The returned ids are the kind LayoutInflater.inflate and
	 * Activity.setContentView take.
	 */
	public static final class Layout {
		public static final String ACTIVITY_FLOAT = "shunbsdk_witgame_activity_float";
		public static final String ACTIVITY_PAY = "shunbsdk_witgame_activity_pay";
		public static final String ACTIVITY_PAY3 = "shunbsdk_witgame_activity_pay3";
		public static final String ACTIVITY_PAYWAY = "shunbsdk_witgame_activity_payway";
		public static final String ACTIVITY_PERMISSION = "shunbsdk_witgame_activity_permission";
		public static final String ACTIVITY_TIPS = "shunbsdk_witgame_activity_tips";
		public static final String ACTIVITY_USER = "shunbsdk_witgame_activity_user";
		public static final String ACTIVITY_USER_LOGIN = "shunbsdk_witgame_activity_user_login";

		/**
		 * Dialog and item layouts share the same "layout" type as the activity layouts above.
		 * getResourceId treats every name in this class the same way, whatever its prefix.
		 */
		public static final String DIALOG_ARTICLE = "shunbsdk_witgame_dialog_article";
		public static final String DIALOG_HIDE_FLOATWINDOW = "shunbsdk_witgame_dialog_hide_floatwindow";
		public static final String DIALOG_IDENTITY = "shunbsdk_witgame_dialog_identity";
		public static final String DIALOG_IDENTITY_OK = "shunbsdk_witgame_dialog_identity_ok";
		public static final String DIALOG_ONEREG_SCREENSHOT = "shunbsdk_witgame_dialog_onereg_screenshot";
		public static final String DIALOG_PPROCESS = "shunbsdk_witgame_dialog_pprocess";
		public static final String DIALOG_REG_EMAIL = "shunbsdk_witgame_dialog_reg_email";
		public static final String DIALOG_TIPS = "shunbsdk_witgame_dialog_tips";
		public static final String ITEM_PAYWAY = "shunbsdk_witgame_item_payway";

		/**
		 * Like every Layout name, these resolve only if each also appears among the "layout" puts
		 * in the static block.
		 */
		public static final String LAYOUT_ARTICLE = "shunbsdk_witgame_layout_article";
		public static final String LAYOUT_EXIT = "shunbsdk_witgame_layout_exit";
		public static final String LAYOUT_FLOAT = "shunbsdk_witgame_layout_float";
		public static final String LAYOUT_PAYWAY_GETPAYPSW = "shunbsdk_witgame_layout_payway_getpaypsw";
		public static final String LAYOUT_PAYWAY_PAY = "shunbsdk_witgame_layout_payway_pay";
		public static final String LAYOUT_PAYWAY_PAY_QIBI = "shunbsdk_witgame_layout_payway_pay_qibi";
		public static final String LAYOUT_PAYWAY_RECHARGE = "shunbsdk_witgame_layout_payway_recharge";
		public static final String LAYOUT_PAYWAY_SETPAYPSW = "shunbsdk_witgame_layout_payway_setpaypsw";
		public static final String LAYOUT_SWITCH_ACCOUNT = "shunbsdk_witgame_layout_switch_account";
		public static final String LAYOUT_USER_GETBACK_PSW = "shunbsdk_witgame_layout_user_getback_psw";
		public static final String LAYOUT_USER_KEFU = "shunbsdk_witgame_layout_user_kefu";
		public static final String LAYOUT_USER_LOGIN = "shunbsdk_witgame_layout_user_login";
		public static final String LAYOUT_USER_LOGIN_HEADER = "shunbsdk_witgame_layout_user_login_header";
		public static final String LAYOUT_USER_LOGIN_WAY = "shunbsdk_witgame_layout_user_login_way";
		public static final String LAYOUT_USER_REG = "shunbsdk_witgame_layout_user_reg";
		public static final String LIST_ITEM_LOGIN_ACCOUNT = "shunbsdk_witgame_list_item_login_account";
	}

	/**
	 * Drawable names, registered as "drawable". getIdentifier matches by name and type only, so
	 * each name may refer to an image or to an XML drawable. Names such as BTN_BLUE_BG,
	 * BTN_BLUE_NORMAL and BTN_BLUE_PRESSED are independent entries. Nothing in this class links a
	 * _BG name to its _NORMAL or _PRESSED names.
	 */
	public static final class Drawable {
		public static final String BTN_BLUE_BG = "shunbsdk_witgame_btn_blue_bg";
		public static final String BTN_BLUE_BG2 = "shunbsdk_witgame_btn_blue_bg2";
		public static final String BTN_BLUE_BG3 = "shunbsdk_witgame_btn_blue_bg3";
		public static final String BTN_BLUE_NORMAL = "shunbsdk_witgame_btn_blue_normal";
		public static final String BTN_BLUE_PRESSED = "shunbsdk_witgame_btn_blue_pressed";
		public static final String BTN_CLOSE2_BG = "shunbsdk_witgame_btn_close2_bg";
		public static final String BTN_CLOSE3_BG = "shunbsdk_witgame_btn_close3_bg";
		public static final String BTN_CLOSE3_NORMAL = "shunbsdk_witgame_btn_close3_normal";
		public static final String BTN_CLOSE3_PRESSED = "shunbsdk_witgame_btn_close3_pressed";
		public static final String BTN_CLOSE4_BG = "shunbsdk_witgame_btn_close4_bg";
		public static final String BTN_CLOSE4_NORMAL = "shunbsdk_witgame_btn_close4_normal";
		public static final String BTN_CLOSE4_PRESSED = "shunbsdk_witgame_btn_close4_pressed";
		public static final String BTN_CLOSE_BG = "shunbsdk_witgame_btn_close_bg";
		public static final String BTN_CLOSE_NORMAL = "shunbsdk_witgame_btn_close_normal";
		public static final String BTN_CLOSE_PRESSED = "shunbsdk_witgame_btn_close_pressed";
		public static final String BTN_LOGIN_ACCOUNT_BG = "shunbsdk_witgame_btn_login_account_bg";
		public static final String BTN_LOGIN_ACCOUNT_NORMAL = "shunbsdk_witgame_btn_login_account_normal";
		public static final String BTN_LOGIN_ACCOUNT_PRESSED = "shunbsdk_witgame_btn_login_account_pressed";
		public static final String BTN_LOGIN_PAY_ALIPAY_BG = "shunbsdk_witgame_btn_login_pay_alipay_bg";
		public static final String BTN_LOGIN_PAY_WX_BG = "shunbsdk_witgame_btn_login_pay_wx_bg";
		public static final String BTN_LOGIN_QQ_BG = "shunbsdk_witgame_btn_login_qq_bg";
		public static final String BTN_LOGIN_QQ_NORMAL = "shunbsdk_witgame_btn_login_qq_normal";
		public static final String BTN_LOGIN_QQ_PRESSED = "shunbsdk_witgame_btn_login_qq_pressed";
		public static final String BTN_LOGIN_QUICK_BG = "shunbsdk_witgame_btn_login_quick_bg";
		public static final String BTN_LOGIN_QUICK_NORMAL = "shunbsdk_witgame_btn_login_quick_normal";
		public static final String BTN_LOGIN_QUICK_PRESSED = "shunbsdk_witgame_btn_login_quick_pressed";
		public static final String BTN_LOGIN_WX_BG = "shunbsdk_witgame_btn_login_wx_bg";
		public static final String BTN_LOGIN_WX_NORMAL = "shunbsdk_witgame_btn_login_wx_normal";
		public static final String BTN_LOGIN_WX_PRESSED = "shunbsdk_witgame_btn_login_wx_pressed";
		public static final String BTN_ORANGE_BG = "shunbsdk_witgame_btn_orange_bg";
		public static final String BTN_ORANGE_NORMAL = "shunbsdk_witgame_btn_orange_normal";
		public static final String BTN_ORANGE_PRESSED = "shunbsdk_witgame_btn_orange_pressed";
		public static final String BTN_PAY_ALIPAY_NORMAL = "shunbsdk_witgame_btn_pay_alipay_normal";
		public static final String BTN_PAY_ALIPAY_PRESSED = "shunbsdk_witgame_btn_pay_alipay_pressed";
		public static final String BTN_PAY_WX_NORMAL = "shunbsdk_witgame_btn_pay_wx_normal";
		public static final String BTN_PAY_WX_PRESSED = "shunbsdk_witgame_btn_pay_wx_pressed";
		public static final String BTN_RED_BG = "shunbsdk_witgame_btn_red_bg";
		public static final String BTN_RED_DISABLE = "shunbsdk_witgame_btn_red_disable";
		public static final String BTN_RED_NORMAL = "shunbsdk_witgame_btn_red_normal";
		public static final String BTN_RED_PRESSED = "shunbsdk_witgame_btn_red_pressed";
		public static final String BTN_SEND_BG = "shunbsdk_witgame_btn_send_bg";
		public static final String BTN_WHITE_BG = "shunbsdk_witgame_btn_white_bg";
		public static final String BTN_WHITE_NORMAL = "shunbsdk_witgame_btn_white_normal";
		public static final String BTN_WHITE_PRESSED = "shunbsdk_witgame_btn_white_pressed";
		public static final String CBOX_NORMAL_01 = "shunbsdk_witgame_cbox_normal_01";
		public static final String CBOX_NORMAL_02 = "shunbsdk_witgame_cbox_normal_02";
		public static final String CBOX_NORMAL_03 = "shunbsdk_witgame_cbox_normal_03";
		public static final String CBOX_REMIND_PSW = "shunbsdk_witgame_cbox_remind_psw";
		public static final String CLOSE2_NORMAL = "shunbsdk_witgame_close2_normal";
		public static final String CLOSE2_PRESSED = "shunbsdk_witgame_close2_pressed";
		public static final String CLOSE_BG = "shunbsdk_witgame_close_bg";
		public static final String CLOSE_NORMAL = "shunbsdk_witgame_close_normal";
		public static final String CLOSE_PRESSED = "shunbsdk_witgame_close_pressed";
		public static final String DIALOG_BG1 = "shunbsdk_witgame_dialog_bg1";
		public static final String DIALOG_BTN_BG = "shunbsdk_witgame_dialog_btn_bg";
		public static final String DIALOG_BTN_BG_BOTTOM_LEFT = "shunbsdk_witgame_dialog_btn_bg_bottom_left";
		public static final String DIALOG_BTN_BG_BOTTOM_RIGHT = "shunbsdk_witgame_dialog_btn_bg_bottom_right";
		public static final String DIALOG_ONEREG_BTN_BG = "shunbsdk_witgame_dialog_onereg_btn_bg";
		public static final String DIALOG_PERMISSION_BG = "shunbsdk_witgame_dialog_permission_bg";
		public static final String DIALOG_PERMISSION_BTN_BG_LEFT = "shunbsdk_witgame_dialog_permission_btn_bg_left";
		public static final String DIALOG_PERMISSION_BTN_BG_RIGHT = "shunbsdk_witgame_dialog_permission_btn_bg_right";
		public static final String DIALOG_REG_EMAIL_BTN_BG_LEFT = "shunbsdk_witgame_dialog_reg_email_btn_bg_left";
		public static final String DIALOG_REG_EMAIL_BTN_BG_RIGHT = "shunbsdk_witgame_dialog_reg_email_btn_bg_right";
		public static final String EDIT_BG1 = "shunbsdk_witgame_edit_bg1";
		public static final String EDIT_BG2 = "shunbsdk_witgame_edit_bg2";
		/**
		 * Each constant is resolved on its own by getResourceId. A missing drawable shows up as a
		 * 0 id at the call site, not as an error here.
		 */
		public static final String FAIL_LOADIMAGE = "shunbsdk_witgame_fail_loadimage";
		public static final String FCM_BTN_CLOSE = "shunbsdk_witgame_fcm_btn_close";
		public static final String FCM_EDIT_BG = "shunbsdk_witgame_fcm_edit_bg";
		public static final String FCM_EDIT_ERROR_BG = "shunbsdk_witgame_fcm_edit_error_bg";
		public static final String FCN_BG = "shunbsdk_witgame_fcn_bg";
		public static final String FCN_BTN_BG = "shunbsdk_witgame_fcn_btn_bg";
		public static final String FLOATWINDOW_BG1 = "shunbsdk_witgame_floatwindow_bg1";
		public static final String FLOATWINDOW_BG2 = "shunbsdk_witgame_floatwindow_bg2";
		public static final String FLOATWINDOW_ICON = "shunbsdk_witgame_floatwindow_icon";
		public static final String ICON_BACK = "shunbsdk_witgame_icon_back";
		public static final String ICON_BTN_REG_DEFAULT = "shunbsdk_witgame_icon_btn_reg_default";
		public static final String ICON_EMAIL = "shunbsdk_witgame_icon_email";
		public static final String ICON_FLOATING_1 = "shunbsdk_witgame_icon_floating_1";
		public static final String ICON_FLOATING_LEFT = "shunbsdk_witgame_icon_floating_left";
		public static final String ICON_FLOATING_RIGHT = "shunbsdk_witgame_icon_floating_right";
		public static final String ICON_IDENTITY = "shunbsdk_witgame_icon_identity";
		public static final String IMAGE_LOADING = "shunbsdk_witgame_image_loading";
		public static final String LIST_ITEM_LOGIN_ACCOUNT_BG = "shunbsdk_witgame_list_item_login_account_bg";
		public static final String LIST_ITEM_LOGIN_ACCOUNT_BG_PRESSED = "shunbsdk_witgame_list_item_login_account_bg_pressed";
		public static final String LIST_ITEM_LOGIN_ACCOUNT_BTN_DELETE = "shunbsdk_witgame_list_item_login_account_btn_delete";
		public static final String LOADING = "shunbsdk_witgame_loading";
		public static final String LOGIN_BG = "shunbsdk_witgame_login_bg";
		public static final String LOGIN_BG_IMAG = "shunbsdk_witgame_login_bg_imag";
		public static final String LOGIN_EDIT_BG = "shunbsdk_witgame_login_edit_bg";
		public static final String LOGIN_EYE_BG = "shunbsdk_witgame_login_eye_bg";
		public static final String LOGIN_EYE_NORMAL = "shunbsdk_witgame_login_eye_normal";
		public static final String LOGIN_EYE_PRESSED = "shunbsdk_witgame_login_eye_pressed";
		public static final String LOGIN_ICON_ACCOUNT = "shunbsdk_witgame_login_icon_account";
		public static final String LOGIN_ICON_PASSWORD = "shunbsdk_witgame_login_icon_password";
		public static final String LOGIN_ICON_PASSWORD_RE = "shunbsdk_witgame_login_icon_password_re";
		public static final String LOGIN_ICON_SELECT_DOWN_BG = "shunbsdk_witgame_login_icon_select_down_bg";
		public static final String LOGIN_ICON_SELECT_DOWN_NORMAL = "shunbsdk_witgame_login_icon_select_down_normal";
		public static final String LOGIN_ICON_SELECT_DOWN_PRESSED = "shunbsdk_witgame_login_icon_select_down_pressed";
		public static final String LOGIN_ICON_SMSCODE = "shunbsdk_witgame_login_icon_smscode";
		public static final String LOGIN_ICON_YONGHU = "shunbsdk_witgame_login_icon_yonghu";
		public static final String LOGIN_LOGO = "shunbsdk_witgame_login_logo";
		public static final String LOGIN_LOGO2 = "shunbsdk_witgame_login_logo2";
		public static final String LOGIN_LOGO3 = "shunbsdk_witgame_login_logo3";
		public static final String PAYWAY_BG = "shunbsdk_witgame_payway_bg";
		public static final String PAYWAY_CLOSE1 = "shunbsdk_witgame_payway_close1";
		public static final String PAYWAY_CLOSE2 = "shunbsdk_witgame_payway_close2";
		public static final String PAYWAY_ICON_ALIPAY = "shunbsdk_witgame_payway_icon_alipay";
		public static final String PAYWAY_ICON_QIBI = "shunbsdk_witgame_payway_icon_qibi";
		public static final String PAYWAY_ICON_QIBI_PAY_BOTTOM_LINE = "shunbsdk_witgame_payway_icon_qibi_pay_bottom_line";
		public static final String PAYWAY_ICON_WX = "shunbsdk_witgame_payway_icon_wx";
		public static final String PAYWAY_PAY_QIBI_BTN_PAY_BG = "shunbsdk_witgame_payway_pay_qibi_btn_pay_bg";
		public static final String PAYWAY_PAY_QIBI_INPUT_BG = "shunbsdk_witgame_payway_pay_qibi_input_bg";
		public static final String PAYWAY_PAY_QIBIYUER_LEFT_BG = "shunbsdk_witgame_payway_pay_qibiyuer_left_bg";
		public static final String PAYWAY_PAY_YUER_RIGHT_BG = "shunbsdk_witgame_payway_pay_yuer_right_bg";
		public static final String PAYWAY_RECHARGE_CHECK_BOX_BG = "shunbsdk_witgame_payway_recharge_check_box_bg";
		public static final String PAYWAY_RECHARGE_CHECK_BOX_NORMAL = "shunbsdk_witgame_payway_recharge_check_box_normal";
		public static final String PAYWAY_RECHARGE_CHECK_BOX_SELECT = "shunbsdk_witgame_payway_recharge_check_box_select";
		public static final String PAYWAY_RECHARGE_EDIT_ORTHER_MONEY = "shunbsdk_witgame_payway_recharge_edit_orther_money";
		public static final String PAYWAY_RECHARGE_JE_NONE = "shunbsdk_witgame_payway_recharge_je_none";
		public static final String PAYWAY_RECHARGE_JE_SELECT = "shunbsdk_witgame_payway_recharge_je_select";
		public static final String PAYWAY_SETPAYPSW_BTN_GETYZM_ING = "shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing";
		public static final String PAYWAY_SETPAYPSW_BTN_GETYZM_NORMAL = "shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal";
		public static final String PAYWAY_WAY_BG = "shunbsdk_witgame_payway_way_bg";
		public static final String PAYWAY_WAY_BG0 = "shunbsdk_witgame_payway_way_bg0";
		public static final String PPROGRESS_BG = "shunbsdk_witgame_pprogress_bg";
		public static final String SETPAYPSW_EYE_CLOSE = "shunbsdk_witgame_setpaypsw_eye_close";
		public static final String SETPAYPSW_EYE_OPEN = "shunbsdk_witgame_setpaypsw_eye_open";
		public static final String TIPS = "shunbsdk_witgame_tips";
	}

	/**
	 * Dimension names, registered as "dimen". getResourceId returns an id, not a size, so a caller
	 * still needs Resources.getDimension or a similar call to read the value. The digits in the
	 * TEXT_SIZE_ names are part of the names only; nothing here reads or checks them.
	 */
	public static final class Dimen {
		public static final String DIALOG_BG_RADIUS = "shunbsdk_witgame_dialog_bg_radius";
		public static final String LOGIN_BTN_HEIGHT = "shunbsdk_witgame_login_btn_height";
		public static final String LOGIN_EDIT_HEIGHT = "shunbsdk_witgame_login_edit_height";
		public static final String LOGIN_EDIT_ITEM_SPACE = "shunbsdk_witgame_login_edit_item_space";
		public static final String LOGIN_LAYOUT_LEFT = "shunbsdk_witgame_login_layout_left";
		public static final String TEXT_SIZE_10 = "shunbsdk_witgame_text_size_10";
		public static final String TEXT_SIZE_12 = "shunbsdk_witgame_text_size_12";
		public static final String TEXT_SIZE_13 = "shunbsdk_witgame_text_size_13";
		public static final String TEXT_SIZE_14 = "shunbsdk_witgame_text_size_14";
		public static final String TEXT_SIZE_15 = "shunbsdk_witgame_text_size_15";
		public static final String TEXT_SIZE_16 = "shunbsdk_witgame_text_size_16";
		public static final String TEXT_SIZE_17 = "shunbsdk_witgame_text_size_17";
		public static final String TEXT_SIZE_18 = "shunbsdk_witgame_text_size_18";
		public static final String TEXT_SIZE_26 = "shunbsdk_witgame_text_size_26";
		/**
		 * TEXT_SIZE_8 and TEXT_SIZE_9 follow TEXT_SIZE_26 here. The order is only textual and has
		 * no effect, since each is looked up by its own string.
		 */
		public static final String TEXT_SIZE_8 = "shunbsdk_witgame_text_size_8";
		public static final String TEXT_SIZE_9 = "shunbsdk_witgame_text_size_9";
	}

	/**
	 * String resource names, registered as "string". The returned id still has to go to
	 * Context.getString or a similar call to get the text. A nested class named String instead
	 * would shadow java.lang.String for every field declared in this file.
	 */
	public static final class Str {
		public static final String BTN_EXIT_CONTINUE_GAME = "shunbsdk_witgame_btn_exit_continue_game";
		public static final String BTN_EXIT_QUIT_GAME = "shunbsdk_witgame_btn_exit_quit_game";
		public static final String BTN_REG_PHONE_GET_SMSCODE = "shunbsdk_witgame_btn_reg_phone_get_smscode";
		public static final String BTN_SWITCH_ACCOUNT = "shunbsdk_witgame_btn_switch_account";
		public static final String BTN_SWITCH_ACCOUNT_ENTER_GAME = "shunbsdk_witgame_btn_switch_account_enter_game";
		public static final String BTN_USER_LOGIN = "shunbsdk_witgame_btn_user_login";
		public static final String BTN_USER_LOGIN_ONE_REG = "shunbsdk_witgame_btn_user_login_one_reg";
		public static final String BTN_USER_LOGIN_PHONE_REG = "shunbsdk_witgame_btn_user_login_phone_reg";
		public static final String BTN_USER_LOGIN_REG = "shunbsdk_witgame_btn_user_login_reg";
		public static final String BTN_USER_REG_PHONE = "shunbsdk_witgame_btn_user_reg_phone";
		/**
		 * These names resolve like every other Str entry: getIdentifier with type "string" in the
		 * application package.
		 */
		public static final String FANGCENMI_CONTENT1 = "shunbsdk_witgame_fangcenmi_content1";
		public static final String FANGCENMI_CONTENT2 = "shunbsdk_witgame_fangcenmi_content2";
		public static final String FANGCENMI_CONTENT3 = "shunbsdk_witgame_fangcenmi_content3";
		public static final String FANGCENMI_CONTENT4 = "shunbsdk_witgame_fangcenmi_content4";
		public static final String FANGCENMI_IDENTITY = "shunbsdk_witgame_fangcenmi_identity";
		public static final String FANGCENMI_IDENTITY_ERROR = "shunbsdk_witgame_fangcenmi_identity_error";
		public static final String FANGCENMI_NAME = "shunbsdk_witgame_fangcenmi_name";
		public static final String FANGCENMI_TITLE = "shunbsdk_witgame_fangcenmi_title";
		public static final String FANGCENMI_TITLE2 = "shunbsdk_witgame_fangcenmi_title2";
		public static final String GETBACK_PSW_BTN_MODIFY = "shunbsdk_witgame_getback_psw_btn_modify";
		public static final String GETBACK_PSW_TITLE = "shunbsdk_witgame_getback_psw_title";
		public static final String HINT_GETBACK_CODE_SMS = "shunbsdk_witgame_hint_getback_code_sms";
		public static final String HINT_GETBACK_PSW_PHONE = "shunbsdk_witgame_hint_getback_psw_phone";
		public static final String HINT_GETBACK_PSW_PSW = "shunbsdk_witgame_hint_getback_psw_psw";
		public static final String HINT_REG_PHONE = "shunbsdk_witgame_hint_reg_phone";
		public static final String HINT_REG_PHONE_EMAIL = "shunbsdk_witgame_hint_reg_phone_email";
		public static final String HINT_REG_PHONE_PASSWORD = "shunbsdk_witgame_hint_reg_phone_password";
		public static final String HINT_REG_PHONE_RIGHT_IMGCODE = "shunbsdk_witgame_hint_reg_phone_right_imgcode";
		public static final String HINT_REG_PHONE_RIGHT_SMSCODE = "shunbsdk_witgame_hint_reg_phone_right_smscode";
		public static final String HINT_USER_LOGIN_PASSWORD = "shunbsdk_witgame_hint_user_login_password";
		public static final String HINT_USER_LOGIN_USERNAME = "shunbsdk_witgame_hint_user_login_username";
		public static final String LOGIN_KEFU = "shunbsdk_witgame_login_kefu";
		public static final String LOGIN_KEFU_LABEL1 = "shunbsdk_witgame_login_kefu_label1";
		public static final String LOGIN_KEFU_LABEL2 = "shunbsdk_witgame_login_kefu_label2";
		public static final String LOGIN_KEFU_LABEL_CALL = "shunbsdk_witgame_login_kefu_label_call";
		public static final String LOGIN_KEFU_LABEL_COPY_QQ = "shunbsdk_witgame_login_kefu_label_copy_qq";
		public static final String LOGIN_KEFU_LABEL_OPEN_QQ = "shunbsdk_witgame_login_kefu_label_open_qq";
		public static final String LOGIN_KEFU_LABEL_TEL = "shunbsdk_witgame_login_kefu_label_tel";
		public static final String LOGIN_KEFU_TITLE = "shunbsdk_witgame_login_kefu_title";
		public static final String LOGIN_TITLE = "shunbsdk_witgame_login_title";
		public static final String LOGIN_WAY_ACCOUNT = "shunbsdk_witgame_login_way_account";
		public static final String LOGIN_WAY_QQ = "shunbsdk_witgame_login_way_qq";
		public static final String LOGIN_WAY_QUICK = "shunbsdk_witgame_login_way_quick";
		public static final String LOGIN_WAY_WX = "shunbsdk_witgame_login_way_wx";
		public static final String MSG_DIALOG_REG_EMAIL = "shunbsdk_witgame_msg_dialog_reg_email";
		public static final String MSG_EMAIL_ERROR = "shunbsdk_witgame_msg_email_error";
		public static final String MSG_EMPTY_CONTENT = "shunbsdk_witgame_msg_empty_content";
		public static final String MSG_EMPTY_PASSWORD = "shunbsdk_witgame_msg_empty_password";
		public static final String MSG_EMPTY_PHONE_NUMBER = "shunbsdk_witgame_msg_empty_phone_number";
		public static final String MSG_EMPTY_VERIFYCODE_SMS = "shunbsdk_witgame_msg_empty_verifycode_sms";
		/**
		 * The MSG_ names form one flat set of string resources. Each is registered separately in
		 * the static block, and any one left out of it resolves to 0.
		 */
		public static final String MSG_EXCEPTION = "shunbsdk_witgame_msg_exception";
		public static final String MSG_FAIL_GET_DATA = "shunbsdk_witgame_msg_fail_get_data";
		public static final String MSG_FAIL_LOAD_IMAGE = "shunbsdk_witgame_msg_fail_load_image";
		public static final String MSG_FAIL_LOGIN = "shunbsdk_witgame_msg_fail_login";
		public static final String MSG_FAIL_LOGIN_CANCEL = "shunbsdk_witgame_msg_fail_login_cancel";
		public static final String MSG_FAIL_LOGIN_EXCEPTION = "shunbsdk_witgame_msg_fail_login_exception";
		public static final String MSG_FAIL_MODIFY = "shunbsdk_witgame_msg_fail_modify";
		public static final String MSG_FAIL_MODIFY_EXCEPTION = "shunbsdk_witgame_msg_fail_modify_exception";
		public static final String MSG_FAIL_PAY = "shunbsdk_witgame_msg_fail_pay";
		public static final String MSG_FAIL_PAY_CANCEL = "shunbsdk_witgame_msg_fail_pay_cancel";
		public static final String MSG_FAIL_PAY_EXCEPTION = "shunbsdk_witgame_msg_fail_pay_exception";
		public static final String MSG_FAIL_READ_CONFIG_EXCEPTION = "shunbsdk_witgame_msg_fail_read_config_exception";
		public static final String MSG_FAIL_REG = "shunbsdk_witgame_msg_fail_reg";
		public static final String MSG_FAIL_REG_EXCEPTION = "shunbsdk_witgame_msg_fail_reg_exception";
		public static final String MSG_GET_AGAIN_SMS_CODE = "shunbsdk_witgame_msg_get_again_sms_code";
		public static final String MSG_GET_VERIFYCODE_SMS_AGAIN = "shunbsdk_witgame_msg_get_verifycode_sms_again";
		public static final String MSG_GETBACK_PSW_MODIFYING = "shunbsdk_witgame_msg_getback_psw_modifying";
		public static final String MSG_JSON_EXCEPTION = "shunbsdk_witgame_msg_json_exception";
		public static final String MSG_LOADING = "shunbsdk_witgame_msg_loading";
		public static final String MSG_LOADING2 = "shunbsdk_witgame_msg_loading2";
		public static final String MSG_LOGIN_PASSWORD_NULL = "shunbsdk_witgame_msg_login_password_null";
		public static final String MSG_LOGIN_USERNAME_NULL = "shunbsdk_witgame_msg_login_username_null";
		public static final String MSG_LOGINING = "shunbsdk_witgame_msg_logining";
		public static final String MSG_LOGOUT_CANCEL = "shunbsdk_witgame_msg_logout_cancel";
		public static final String MSG_LOGOUT_FAIL = "shunbsdk_witgame_msg_logout_fail";
		public static final String MSG_LOGOUT_SUCC = "shunbsdk_witgame_msg_logout_succ";
		public static final String MSG_PROCESSING = "shunbsdk_witgame_msg_processing";
		public static final String MSG_REG_PHONE_GET_IMGCODE = "shunbsdk_witgame_msg_reg_phone_get_imgcode";
		public static final String MSG_REGING = "shunbsdk_witgame_msg_reging";
		public static final String MSG_REQUEST_PERMISSION_DESC = "shunbsdk_witgame_msg_request_permission_desc";
		public static final String MSG_REQUEST_PERMISSION_DESC_EXTERNAL_STORAGE = "shunbsdk_witgame_msg_request_permission_desc_external_storage";
		public static final String MSG_REQUEST_PERMISSION_DESC_FLOAT = "shunbsdk_witgame_msg_request_permission_desc_float";
		public static final String MSG_REQUEST_PERMISSION_DESC_PHONE = "shunbsdk_witgame_msg_request_permission_desc_phone";
		public static final String MSG_REQUEST_PERMISSION_FAIL = "shunbsdk_witgame_msg_request_permission_fail";
		public static final String MSG_REQUEST_PERMISSION_FAIL2 = "shunbsdk_witgame_msg_request_permission_fail2";
		public static final String MSG_SCREENSHOT = "shunbsdk_witgame_msg_screenshot";
		public static final String MSG_SCREENSHOT_FAIL = "shunbsdk_witgame_msg_screenshot_fail";
		public static final String MSG_SCREENSHOT_OK = "shunbsdk_witgame_msg_screenshot_ok";
		public static final String MSG_SUCC_MODIFY = "shunbsdk_witgame_msg_succ_modify";
		public static final String MSG_SUCC_PAY = "shunbsdk_witgame_msg_succ_pay";
		public static final String MSG_VERIFYCODE_SMS_ERROR = "shunbsdk_witgame_msg_verifycode_sms_error";
		public static final String PAY_TITLE = "shunbsdk_witgame_pay_title";
		public static final String REG_PHONE_ERROR = "shunbsdk_witgame_reg_phone_error";
		public static final String REG_PHONE_NULL = "shunbsdk_witgame_reg_phone_null";
		public static final String REG_PHONE_TITLE = "shunbsdk_witgame_reg_phone_title";
		public static final String TIPS_AGREE = "shunbsdk_witgame_tips_agree";
		public static final String TIPS_BACK = "shunbsdk_witgame_tips_back";
		public static final String TIPS_CANCEL = "shunbsdk_witgame_tips_cancel";
		public static final String TIPS_CHOICE_PAY_WAY_TITLE = "shunbsdk_witgame_tips_choice_pay_way_title";
		public static final String TIPS_COPY_OK = "shunbsdk_witgame_tips_copy_ok";
		public static final String TIPS_ENTER_EMAIL = "shunbsdk_witgame_tips_enter_email";
		public static final String TIPS_EXIT = "shunbsdk_witgame_tips_exit";
		public static final String TIPS_EXIT_CANCEL = "shunbsdk_witgame_tips_exit_cancel";
		public static final String TIPS_EXIT_OK = "shunbsdk_witgame_tips_exit_ok";
		public static final String TIPS_FLOATWINDOW_2 = "shunbsdk_witgame_tips_floatwindow_2";
		public static final String TIPS_FLOATWINDOW_NO = "shunbsdk_witgame_tips_floatwindow_no";
		public static final String TIPS_GET_SMS_CODE = "shunbsdk_witgame_tips_get_sms_code";
		public static final String TIPS_GET_SMS_CODE_FAIL = "shunbsdk_witgame_tips_get_sms_code_fail";
		public static final String TIPS_GET_WX_TOKEN_FAIL = "shunbsdk_witgame_tips_get_wx_token_fail";
		public static final String TIPS_HTTP_CONNECT_SERVER_NOT = "shunbsdk_witgame_tips_http_connect_server_not";
		public static final String TIPS_HTTP_CONNECT_TIME_OUT = "shunbsdk_witgame_tips_http_connect_time_out";
		public static final String TIPS_INITING = "shunbsdk_witgame_tips_initing";
		public static final String TIPS_LOGIN_WAY_SELECT = "shunbsdk_witgame_tips_login_way_select";
		public static final String TIPS_NETWORK_NO = "shunbsdk_witgame_tips_network_no";
		public static final String TIPS_OK = "shunbsdk_witgame_tips_ok";
		public static final String TIPS_OTHER_LOGIN = "shunbsdk_witgame_tips_other_login";
		public static final String TIPS_PAYWAY_SETPAYPSW_LABEL_1 = "shunbsdk_witgame_tips_payway_setpaypsw_label_1";
		public static final String TIPS_PHONE_ERROR = "shunbsdk_witgame_tips_phone_error";
		public static final String TIPS_QQ_NOT_INSTALL = "shunbsdk_witgame_tips_qq_not_install";
		public static final String TIPS_REG_RIGHTNOW = "shunbsdk_witgame_tips_reg_rightnow";
		public static final String TIPS_REQUEST_PERMISSION_GET = "shunbsdk_witgame_tips_request_permission_get";
		public static final String TIPS_SAVE_IMAGE_OK = "shunbsdk_witgame_tips_save_image_ok";
		public static final String TIPS_SECRET_POLICY = "shunbsdk_witgame_tips_secret_policy";
		public static final String TIPS_TERM = "shunbsdk_witgame_tips_term";
		public static final String TIPS_UPDATE = "shunbsdk_witgame_tips_update";
		public static final String TIPS_WX_NOT_INSTALL = "shunbsdk_witgame_tips_wx_not_install";
		public static final String TIPS_WX_PAY_NO_RESULT = "shunbsdk_witgame_tips_wx_pay_no_result";
		/**
		 * The last Str names. As with the rest, they must be both declared here and registered
		 * under "string" for getResourceId to find them.
		 */
		public static final String TITLE_TIP = "shunbsdk_witgame_title_tip";
		public static final String TV_USER_LOGIN_AUTO = "shunbsdk_witgame_tv_user_login_auto";
		public static final String TV_USER_LOGIN_FIND_PSW = "shunbsdk_witgame_tv_user_login_find_psw";
		public static final String TV_USER_LOGIN_REMIND_PSW = "shunbsdk_witgame_tv_user_login_remind_psw";
	}

	/**
	 * View id names, registered as "id". The returned value is the kind of id findViewById takes,
	 * and 0 means no id of that name exists in the package.
	 */
	public static final class Id {
		/**
		 * Unlike the other names in this class, this value has no shunbsdk_witgame_ prefix. It is
		 * looked up exactly as written, so the id must be declared under this bare name.
		 */
		public static final String RLAYOUT_BTN = "rlayout_btn";
		public static final String ACTIVITY_ROOT_LAYOUT = "shunbsdk_witgame_activity_root_layout";
		public static final String USER_EXIT_BTN_CONTINUE_GAME = "shunbsdk_witgame_user_exit_btn_continue_game";
		public static final String USER_EXIT_BTN_QUIT = "shunbsdk_witgame_user_exit_btn_quit";
		public static final String USER_FINDPSW_BTN_OK = "shunbsdk_witgame_user_findpsw_btn_ok";
		public static final String USER_FINDPSW_EDIT_CODE_SMS = "shunbsdk_witgame_user_findpsw_edit_code_sms";
		public static final String USER_FINDPSW_EDIT_PASSWORD = "shunbsdk_witgame_user_findpsw_edit_password";
		public static final String USER_FINDPSW_PHONE = "shunbsdk_witgame_user_findpsw_phone";
		public static final String USER_FINDPSW_ROOT = "shunbsdk_witgame_user_findpsw_root";
		public static final String USER_FINDPSW_TVIEW_GETSMSCODE = "shunbsdk_witgame_user_findpsw_tview_getsmscode";
		public static final String USER_KEFU = "shunbsdk_witgame_user_kefu";
		public static final String USER_KEFU_LAYOUT = "shunbsdk_witgame_user_kefu_layout";
		public static final String USER_KEFU_TVIEW_VERSION = "shunbsdk_witgame_user_kefu_tview_version";
		public static final String USER_LOGIN_BTN_LOGIN = "shunbsdk_witgame_user_login_btn_login";
		public static final String USER_LOGIN_BTN_REG = "shunbsdk_witgame_user_login_btn_reg";
		public static final String USER_LOGIN_CBOX_AUTO_LOGIN = "shunbsdk_witgame_user_login_cbox_auto_login";
		public static final String USER_LOGIN_CBOX_PSW = "shunbsdk_witgame_user_login_cbox_psw";
		public static final String USER_LOGIN_EDIT_PASSWORD = "shunbsdk_witgame_user_login_edit_password";
		public static final String USER_LOGIN_EDIT_USERNAME = "shunbsdk_witgame_user_login_edit_username";
		public static final String USER_LOGIN_IVIEW_SELECT_ACCOUNT = "shunbsdk_witgame_user_login_iview_select_account";
		public static final String USER_LOGIN_ROOT = "shunbsdk_witgame_user_login_root";
		public static final String USER_LOGIN_TVIEW_AUTO_LOGIN = "shunbsdk_witgame_user_login_tview_auto_login";
		public static final String USER_LOGIN_TVIEW_FINDPSW = "shunbsdk_witgame_user_login_tview_findpsw";
		public static final String USER_LOGIN_TVIEW_REMIND_PSW = "shunbsdk_witgame_user_login_tview_remind_psw";
		public static final String USER_LOGIN_VIEW_FINDPSW = "shunbsdk_witgame_user_login_view_findpsw";
		public static final String USER_LOGIN_VIEW_KEFU = "shunbsdk_witgame_user_login_view_kefu";
		public static final String USER_LOGIN_VIEW_SELECT_ACCOUNT = "shunbsdk_witgame_user_login_view_select_account";
		public static final String USER_LOGIN_WAY_BTN_ACCOUNT = "shunbsdk_witgame_user_login_way_btn_account";
		public static final String USER_LOGIN_WAY_BTN_QQ = "shunbsdk_witgame_user_login_way_btn_qq";
		public static final String USER_LOGIN_WAY_BTN_WX = "shunbsdk_witgame_user_login_way_btn_wx";
		public static final String USER_LOGIN_WAY_VIEW_ACCOUNT = "shunbsdk_witgame_user_login_way_view_account";
		public static final String USER_LOGIN_WAY_VIEW_QQ = "shunbsdk_witgame_user_login_way_view_qq";
		public static final String USER_LOGIN_WAY_VIEW_WX = "shunbsdk_witgame_user_login_way_view_wx";
		public static final String USER_REG_BTN_ONE_REG = "shunbsdk_witgame_user_reg_btn_one_reg";
		public static final String USER_REG_CBOX_TERM = "shunbsdk_witgame_user_reg_cbox_term";
		public static final String USER_REG_EDIT_PHONE = "shunbsdk_witgame_user_reg_edit_phone";
		public static final String USER_REG_LAYOUT_TERM = "shunbsdk_witgame_user_reg_layout_term";
		public static final String USER_REG_PHONE_BTN_REG = "shunbsdk_witgame_user_reg_phone_btn_reg";
		public static final String USER_REG_PHONE_EDIT_EMAIL = "shunbsdk_witgame_user_reg_phone_edit_email";
		public static final String USER_REG_PHONE_EDIT_PASSWORD = "shunbsdk_witgame_user_reg_phone_edit_password";
		public static final String USER_REG_PHONE_EDIT_SMSCODE = "shunbsdk_witgame_user_reg_phone_edit_smscode";
		public static final String USER_REG_PHONE_ROOT = "shunbsdk_witgame_user_reg_phone_root";
		public static final String USER_REG_PHONE_TVIEW_GET_SMSCODE = "shunbsdk_witgame_user_reg_phone_tview_get_smscode";
		public static final String USER_REG_PHONE_VIEW_EYE = "shunbsdk_witgame_user_reg_phone_view_eye";
		public static final String USER_REG_TVIEW_TERM = "shunbsdk_witgame_user_reg_tview_term";
		public static final String USER_SWITCH_ACCOUNT_ROOT = "shunbsdk_witgame_user_switch_account_root";
		public static final String USER_WEBVIEW_CENTER = "shunbsdk_witgame_user_webview_center";
		public static final String VIEW_ROOT_LAYOUT = "shunbsdk_witgame_view_root_layout";
		public static final String LAYOUT_VIEW_BACK = "shunbsdk_witgame_layout_view_back";
		public static final String LAYOUT_TVIEW_TITLE = "shunbsdk_witgame_layout_tview_title";
		public static final String ACTIVITY_TIPS_TVIEW_TITLE = "shunbsdk_witgame_activity_tips_tview_title";
		public static final String ACTIVITY_TIPS_TVIEW_CONTENT = "shunbsdk_witgame_activity_tips_tview_content";
		public static final String ACTIVITY_TIPS_BTN_OK = "shunbsdk_witgame_activity_tips_btn_ok";
		public static final String USER_EXIT = "shunbsdk_witgame_user_exit";
		public static final String USER_CENTER_VIEW_LOADING = "shunbsdk_witgame_user_center_view_loading";
		public static final String USER_CENTER_IVIEW_LOADING = "shunbsdk_witgame_user_center_iview_loading";
		public static final String TIPS_TVIEW_TITLE = "shunbsdk_witgame_tips_tview_title";
		public static final String TIPS_BTN_OK = "shunbsdk_witgame_tips_btn_ok";
		public static final String TIPS_TVIEW_CONTENT = "shunbsdk_witgame_tips_tview_content";
		/**
		 * The value contains a capital letter ("accountInfo"). Resource names are case-sensitive,
		 * so the declared id must use exactly this spelling or the lookup returns 0.
		 */
		public static final String SWITCH_ACCOUNT_TVIEW_ACCOUNTINFO = "shunbsdk_witgame_switch_account_tview_accountInfo";
		public static final String SWITCH_ACCOUNT_BTN_SWITCH_ACCOUNT = "shunbsdk_witgame_switch_account_btn_switch_account";
		public static final String SWITCH_ACCOUNT_BTN_ENTER_GAME = "shunbsdk_witgame_switch_account_btn_enter_game";
		public static final String SWITCH_ACCOUNT_IVIEW_CLOSE = "shunbsdk_witgame_switch_account_iview_close";
		public static final String SCREENSHOT_TVIEW_CONTENT = "shunbsdk_witgame_screenshot_tview_content";
		public static final String SCREENSHOT_BTN_SCREENSHOT = "shunbsdk_witgame_screenshot_btn_screenshot";
		public static final String ROOT_LAYOUT = "shunbsdk_witgame_root_layout";
		public static final String REG_EMAIL_BTN_REG = "shunbsdk_witgame_reg_email_btn_reg";
		public static final String REG_EMAIL_BTN_ENTER = "shunbsdk_witgame_reg_email_btn_enter";
		public static final String PERMISSION_TVIEW_MSG = "shunbsdk_witgame_permission_tview_msg";
		public static final String PERMISSION_BTN_TOSHOW = "shunbsdk_witgame_permission_btn_toshow";
		public static final String PERMISSION_BTN_CANCEL = "shunbsdk_witgame_permission_btn_cancel";
		public static final String PAYWAY_VIEW_SETPAYPSW = "shunbsdk_witgame_payway_view_setpaypsw";
		public static final String PAYWAY_VIEW_RECHARGE = "shunbsdk_witgame_payway_view_recharge";
		public static final String PAYWAY_VIEW_PAY_QIBI = "shunbsdk_witgame_payway_view_pay_qibi";
		public static final String PAYWAY_VIEW_PAY = "shunbsdk_witgame_payway_view_pay";
		public static final String PAYWAY_VIEW_GETPAYPSW = "shunbsdk_witgame_payway_view_getpaypsw";
		/**
		 * The payway gridview item ids are resolved like all other ids. getResourceId has no
		 * knowledge of which layout declares them.
		 */
		public static final String PAYWAY_GRIDVIEW_ITEM_VIEW = "shunbsdk_witgame_payway_gridview_item_view";
		public static final String PAYWAY_GRIDVIEW_ITEM_TVIEW_NAME = "shunbsdk_witgame_payway_gridview_item_tview_name";
		public static final String PAYWAY_GRIDVIEW_ITEM_IVIEW_ICON = "shunbsdk_witgame_payway_gridview_item_iview_icon";
		public static final String PAY_WEBVIEW = "shunbsdk_witgame_pay_webview";
		public static final String PAY_VIEW_HEAD = "shunbsdk_witgame_pay_view_head";
		public static final String PAY_TVIEW_TITLE = "shunbsdk_witgame_pay_tview_title";
		public static final String PAY_TVIEW_MSG = "shunbsdk_witgame_pay_tview_msg";
		public static final String PAY_TVIEW_CANCEL = "shunbsdk_witgame_pay_tview_cancel";
		public static final String PAY_PBAR = "shunbsdk_witgame_pay_pbar";
		public static final String PAY_IVIEW_BACK = "shunbsdk_witgame_pay_iview_back";
		public static final String PAY3_TVIEW_MSG = "shunbsdk_witgame_pay3_tview_msg";
		public static final String PAY3_PBAR = "shunbsdk_witgame_pay3_pbar";
		public static final String LIST_ITEM_LOGIN_ACCOUNT_VIEW_DELETE = "shunbsdk_witgame_list_item_login_account_view_delete";
		public static final String LIST_ITEM_LOGIN_ACCOUNT_TVIEW_NAME = "shunbsdk_witgame_list_item_login_account_tview_name";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_setpaypsw_view_close";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_VIEW_2 = "shunbsdk_witgame_layout_payway_setpaypsw_view_2";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_VIEW_1 = "shunbsdk_witgame_layout_payway_setpaypsw_view_1";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_TVIEW_LABEL_1 = "shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR_YZM = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE2 = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE1 = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_IVIEW_CLOSE2 = "shunbsdk_witgame_layout_payway_setpaypsw_iview_close2";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_EDIT_YZM = "shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW_RE = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_BTN_OK = "shunbsdk_witgame_layout_payway_setpaypsw_btn_ok";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_BTN_NEXT = "shunbsdk_witgame_layout_payway_setpaypsw_btn_next";
		public static final String LAYOUT_PAYWAY_SETPAYPSW_BTN_GETYZM = "shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_WX = "shunbsdk_witgame_layout_payway_recharge_view_wx";
		/**
		 * The RMB-numbered names are plain id strings here. This class assigns no meaning to the
		 * digits.
		 */
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_RMB98 = "shunbsdk_witgame_layout_payway_recharge_view_rmb98";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_RMB6 = "shunbsdk_witgame_layout_payway_recharge_view_rmb6";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_RMB298 = "shunbsdk_witgame_layout_payway_recharge_view_rmb298";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_RMB30 = "shunbsdk_witgame_layout_payway_recharge_view_rmb30";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_RMB168 = "shunbsdk_witgame_layout_payway_recharge_view_rmb168";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_ORTHER_MONEY = "shunbsdk_witgame_layout_payway_recharge_view_orther_money";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_recharge_view_close";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW_ALIPAY = "shunbsdk_witgame_layout_payway_recharge_view_alipay";
		public static final String LAYOUT_PAYWAY_RECHARGE_VIEW0_ORTHER_MONEY = "shunbsdk_witgame_layout_payway_recharge_view0_orther_money";
		public static final String LAYOUT_PAYWAY_RECHARGE_TVIEW_YUER = "shunbsdk_witgame_layout_payway_recharge_tview_yuer";
		public static final String LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_YUAN = "shunbsdk_witgame_layout_payway_recharge_tview_orther_yuan";
		public static final String LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_MONEY = "shunbsdk_witgame_layout_payway_recharge_tview_orther_money";
		public static final String LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_BL = "shunbsdk_witgame_layout_payway_recharge_tview_orther_bl";
		public static final String LAYOUT_PAYWAY_RECHARGE_EDIT_ORTHER_MONEY = "shunbsdk_witgame_layout_payway_recharge_edit_orther_money";
		public static final String LAYOUT_PAYWAY_RECHARGE_CHECKBOX_WX = "shunbsdk_witgame_layout_payway_recharge_checkbox_wx";
		public static final String LAYOUT_PAYWAY_RECHARGE_CHECKBOX_ALIPAY = "shunbsdk_witgame_layout_payway_recharge_checkbox_alipay";
		public static final String LAYOUT_PAYWAY_RECHARGE_BTN_RECHARGE = "shunbsdk_witgame_layout_payway_recharge_btn_recharge";
		public static final String LAYOUT_PAYWAY_PAY_VIEW_WX = "shunbsdk_witgame_layout_payway_pay_view_wx";
		public static final String LAYOUT_PAYWAY_PAY_VIEW_QIBI = "shunbsdk_witgame_layout_payway_pay_view_qibi";
		public static final String LAYOUT_PAYWAY_PAY_VIEW_ALIPAY = "shunbsdk_witgame_layout_payway_pay_view_alipay";
		public static final String LAYOUT_PAYWAY_PAY_TVIEW_QIBI_YUER = "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer";
		public static final String LAYOUT_PAYWAY_PAY_TVIEW_MONEY = "shunbsdk_witgame_layout_payway_pay_tview_money";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_pay_qibi_view_close";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_TVIEW_QIBI_NUM = "shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_TVIEW_MONEY = "shunbsdk_witgame_layout_payway_pay_qibi_tview_money";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_TVIEW_GETPAYPSW = "shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_pay_qibi_tview_error";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_EDIT_PSW = "shunbsdk_witgame_layout_payway_pay_qibi_edit_psw";
		public static final String LAYOUT_PAYWAY_PAY_QIBI_BTN_PAY = "shunbsdk_witgame_layout_payway_pay_qibi_btn_pay";
		public static final String LAYOUT_PAYWAY_PAY_IVIEW_CLOSE = "shunbsdk_witgame_layout_payway_pay_iview_close";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_getpaypsw_view_close";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_VIEW_2 = "shunbsdk_witgame_layout_payway_getpaypsw_view_2";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_VIEW_1 = "shunbsdk_witgame_layout_payway_getpaypsw_view_1";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_TVIEW_LABEL_1 = "shunbsdk_witgame_layout_payway_getpaypsw_tview_label_1";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR_YZM = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error_yzm";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE2 = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye2";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE1 = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye1";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_IVIEW_CLOSE2 = "shunbsdk_witgame_layout_payway_getpaypsw_iview_close2";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_EDIT_YZM = "shunbsdk_witgame_layout_payway_getpaypsw_edit_yzm";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW_RE = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw_re";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_BTN_OK = "shunbsdk_witgame_layout_payway_getpaypsw_btn_ok";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_BTN_NEXT = "shunbsdk_witgame_layout_payway_getpaypsw_btn_next";
		public static final String LAYOUT_PAYWAY_GETPAYPSW_BTN_GETYZM = "shunbsdk_witgame_layout_payway_getpaypsw_btn_getyzm";
		public static final String LAYOUT_ARTICLE_WEBVIEW = "shunbsdk_witgame_layout_article_webview";
		public static final String LAYOUT_ARTICLE_TVIEW_PROGRESS = "shunbsdk_witgame_layout_article_tview_progress";
		public static final String LAYOUT_ARTICLE_FLAYOUT_LOADING = "shunbsdk_witgame_layout_article_flayout_loading";
		public static final String LAYOUT_ARTICLE_BTN_CLOSE = "shunbsdk_witgame_layout_article_btn_close";
		public static final String FLOATWINDOW_REFRESH = "shunbsdk_witgame_floatwindow_refresh";
		public static final String FLOATVIEW_VIEW_ICON = "shunbsdk_witgame_floatview_view_icon";
		public static final String FLOATVIEW_VIEW_CONTENT = "shunbsdk_witgame_floatview_view_content";
		public static final String DIALOG_ROOT_LAYOUT = "shunbsdk_witgame_dialog_root_layout";
		public static final String DIALOG_PPROCESS_TVIEW_MSG = "shunbsdk_witgame_dialog_pprocess_tview_msg";
		public static final String DIALOG_IDENTITY_TVIEW_ERROR2 = "shunbsdk_witgame_dialog_identity_tview_error2";
		public static final String DIALOG_IDENTITY_TVIEW_ERROR1 = "shunbsdk_witgame_dialog_identity_tview_error1";
		public static final String DIALOG_IDENTITY_OK_TVIEW_MSG = "shunbsdk_witgame_dialog_identity_ok_tview_msg";
		public static final String DIALOG_IDENTITY_EDIT_NAME = "shunbsdk_witgame_dialog_identity_edit_name";
		public static final String DIALOG_IDENTITY_EDIT_ID = "shunbsdk_witgame_dialog_identity_edit_id";
		public static final String DIALOG_IDENTITY_BTN_OK = "shunbsdk_witgame_dialog_identity_btn_ok";
		public static final String DIALOG_IDENTITY_BTN_CANCEL = "shunbsdk_witgame_dialog_identity_btn_cancel";
		public static final String DIALOG_HIDE_FLOATWINDOW_TVIEW_TITLE = "shunbsdk_witgame_dialog_hide_floatwindow_tview_title";
		public static final String DIALOG_HIDE_FLOATWINDOW_LAYOUT_CHECK = "shunbsdk_witgame_dialog_hide_floatwindow_layout_check";
		public static final String DIALOG_HIDE_FLOATWINDOW_CBOX = "shunbsdk_witgame_dialog_hide_floatwindow_cbox";
		public static final String DIALOG_HIDE_FLOATWINDOW_BTN_OK = "shunbsdk_witgame_dialog_hide_floatwindow_btn_ok";
		public static final String DIALOG_ARTICLE_WEBVIEW = "shunbsdk_witgame_dialog_article_webview";
		public static final String DIALOG_ARTICLE_TVIEW_PROGRESS = "shunbsdk_witgame_dialog_article_tview_progress";
		public static final String DIALOG_ARTICLE_FLAYOUT_LOADING = "shunbsdk_witgame_dialog_article_flayout_loading";
		public static final String DIALOG_ARTICLE_BTN_CLOSE = "shunbsdk_witgame_dialog_article_btn_close";

		/**
		 * Declared apart from the other ids but registered with type "id" in the static block like
		 * them.
		 */
		public static final String ARTICLE = "shunbsdk_witgame_article";
	}

	/**
	 * The only names resolved by reflection on R$styleable rather than through getIdentifier;
	 * their "styleable" type in the static block selects that path. The index names follow the
	 * generated R field pattern: the styleable name, an underscore, then the attribute name. So
	 * RECHARGEVIEW_RSELECT is "rechargeview" plus Attr.RSELECT. Renaming the styleable or an
	 * attribute means changing both this class and Attr.
	 */
	public static final class Styleable {
		public static final String RECHARGEVIEW = "rechargeview";
		public static final String RECHARGEVIEW_RCOUNT = "rechargeview_rCount";
		public static final String RECHARGEVIEW_RSELECT = "rechargeview_rSelect";
	}

	/**
	 * Attribute names, registered as "attr", so getResourceId returns R.attr ids through
	 * getIdentifier. They are the same names that end the Styleable index names. Case matters:
	 * "rCount" and "rcount" would be different resources.
	 */
	public static final class Attr {
		public static final String RCOUNT = "rCount";
		public static final String RSELECT = "rSelect";
	}

    /**
     * Animation names, registered as "anim". The returned ids are the kind
     * Activity.overridePendingTransition takes for its enter and exit arguments. Each 0-suffixed
     * name is a separate resource, and nothing here relates it to the unsuffixed name.
     */
    public static final class Anim {
        public static final String ENTER_LEFT = "shunbsdk_witgame_anim_activity_enter_left";
        public static final String ENTER_LEFT0 = "shunbsdk_witgame_anim_activity_enter_left0";
        public static final String ENTER_RIGHT = "shunbsdk_witgame_anim_activity_enter_right";
        public static final String ENTER_RIGHT0 = "shunbsdk_witgame_anim_activity_enter_right0";
        public static final String OUT_LEFT = "shunbsdk_witgame_anim_activity_out_left";
        public static final String OUT_LEFT0 = "shunbsdk_witgame_anim_activity_out_left0";
        public static final String OUT_RIGHT = "shunbsdk_witgame_anim_activity_out_right";
        public static final String OUT_RIGHT0 = "shunbsdk_witgame_anim_activity_out_right0";

    }

    static {
        // res id type hash map
        // layout
        resourceTypes.put(Layout.ACTIVITY_FLOAT, "layout");
        // The layout puts start with ACTIVITY_FLOAT on the line above. Every Layout constant that
        // should resolve must be listed here. One left out gets a null type, and getResourceId
        // returns 0 for it.
        resourceTypes.put(Layout.ACTIVITY_PAY, "layout");
        resourceTypes.put(Layout.ACTIVITY_PAY3, "layout");
        resourceTypes.put(Layout.ACTIVITY_PAYWAY, "layout");
        resourceTypes.put(Layout.ACTIVITY_PERMISSION, "layout");
        resourceTypes.put(Layout.ACTIVITY_TIPS, "layout");
        resourceTypes.put(Layout.ACTIVITY_USER, "layout");
        resourceTypes.put(Layout.ACTIVITY_USER_LOGIN, "layout");
        resourceTypes.put(Layout.DIALOG_ARTICLE, "layout");
        resourceTypes.put(Layout.DIALOG_HIDE_FLOATWINDOW, "layout");
        resourceTypes.put(Layout.DIALOG_IDENTITY, "layout");
        resourceTypes.put(Layout.DIALOG_IDENTITY_OK, "layout");
        resourceTypes.put(Layout.DIALOG_ONEREG_SCREENSHOT, "layout");
        resourceTypes.put(Layout.DIALOG_PPROCESS, "layout");
        resourceTypes.put(Layout.DIALOG_REG_EMAIL, "layout");
        resourceTypes.put(Layout.DIALOG_TIPS, "layout");
        resourceTypes.put(Layout.ITEM_PAYWAY, "layout");
        resourceTypes.put(Layout.LAYOUT_ARTICLE, "layout");
        resourceTypes.put(Layout.LAYOUT_EXIT, "layout");
        resourceTypes.put(Layout.LAYOUT_FLOAT, "layout");
        resourceTypes.put(Layout.LAYOUT_PAYWAY_GETPAYPSW, "layout");
        resourceTypes.put(Layout.LAYOUT_PAYWAY_PAY, "layout");
        resourceTypes.put(Layout.LAYOUT_PAYWAY_PAY_QIBI, "layout");
        resourceTypes.put(Layout.LAYOUT_PAYWAY_RECHARGE, "layout");
        resourceTypes.put(Layout.LAYOUT_PAYWAY_SETPAYPSW, "layout");
        resourceTypes.put(Layout.LAYOUT_SWITCH_ACCOUNT, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_GETBACK_PSW, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_KEFU, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_LOGIN, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_LOGIN_HEADER, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_LOGIN_WAY, "layout");
        resourceTypes.put(Layout.LAYOUT_USER_REG, "layout");
        resourceTypes.put(Layout.LIST_ITEM_LOGIN_ACCOUNT, "layout");

        // drawable
        resourceTypes.put(Drawable.BTN_BLUE_BG, "drawable");
        // The drawable puts begin with BTN_BLUE_BG just above. Only the string values reach the
        // map, so two constants with equal values would share one entry.
        resourceTypes.put(Drawable.BTN_BLUE_BG2, "drawable");
        resourceTypes.put(Drawable.BTN_BLUE_BG3, "drawable");
        resourceTypes.put(Drawable.BTN_BLUE_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_BLUE_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE2_BG, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE3_BG, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE3_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE3_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE4_BG, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE4_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE4_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE_BG, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_CLOSE_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_ACCOUNT_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_ACCOUNT_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_ACCOUNT_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_PAY_ALIPAY_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_PAY_WX_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QQ_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QQ_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QQ_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QUICK_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QUICK_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_QUICK_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_WX_BG, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_WX_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_LOGIN_WX_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_ORANGE_BG, "drawable");
        resourceTypes.put(Drawable.BTN_ORANGE_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_ORANGE_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_PAY_ALIPAY_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_PAY_ALIPAY_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_PAY_WX_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_PAY_WX_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_RED_BG, "drawable");
        resourceTypes.put(Drawable.BTN_RED_DISABLE, "drawable");
        resourceTypes.put(Drawable.BTN_RED_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_RED_PRESSED, "drawable");
        resourceTypes.put(Drawable.BTN_SEND_BG, "drawable");
        resourceTypes.put(Drawable.BTN_WHITE_BG, "drawable");
        resourceTypes.put(Drawable.BTN_WHITE_NORMAL, "drawable");
        resourceTypes.put(Drawable.BTN_WHITE_PRESSED, "drawable");
        resourceTypes.put(Drawable.CBOX_NORMAL_01, "drawable");
        resourceTypes.put(Drawable.CBOX_NORMAL_02, "drawable");
        resourceTypes.put(Drawable.CBOX_NORMAL_03, "drawable");
        resourceTypes.put(Drawable.CBOX_REMIND_PSW, "drawable");
        resourceTypes.put(Drawable.CLOSE2_NORMAL, "drawable");
        resourceTypes.put(Drawable.CLOSE2_PRESSED, "drawable");
        resourceTypes.put(Drawable.CLOSE_BG, "drawable");
        resourceTypes.put(Drawable.CLOSE_NORMAL, "drawable");
        resourceTypes.put(Drawable.CLOSE_PRESSED, "drawable");
        resourceTypes.put(Drawable.DIALOG_BG1, "drawable");
        resourceTypes.put(Drawable.DIALOG_BTN_BG, "drawable");
        resourceTypes.put(Drawable.DIALOG_BTN_BG_BOTTOM_LEFT, "drawable");
        resourceTypes.put(Drawable.DIALOG_BTN_BG_BOTTOM_RIGHT, "drawable");
        resourceTypes.put(Drawable.DIALOG_ONEREG_BTN_BG, "drawable");
        resourceTypes.put(Drawable.DIALOG_PERMISSION_BG, "drawable");
        resourceTypes.put(Drawable.DIALOG_PERMISSION_BTN_BG_LEFT, "drawable");
        resourceTypes.put(Drawable.DIALOG_PERMISSION_BTN_BG_RIGHT, "drawable");
        resourceTypes.put(Drawable.DIALOG_REG_EMAIL_BTN_BG_LEFT, "drawable");
        resourceTypes.put(Drawable.DIALOG_REG_EMAIL_BTN_BG_RIGHT, "drawable");
        resourceTypes.put(Drawable.EDIT_BG1, "drawable");
        resourceTypes.put(Drawable.EDIT_BG2, "drawable");
        resourceTypes.put(Drawable.FAIL_LOADIMAGE, "drawable");
        resourceTypes.put(Drawable.FCM_BTN_CLOSE, "drawable");
        resourceTypes.put(Drawable.FCM_EDIT_BG, "drawable");
        resourceTypes.put(Drawable.FCM_EDIT_ERROR_BG, "drawable");
        resourceTypes.put(Drawable.FCN_BG, "drawable");
        resourceTypes.put(Drawable.FCN_BTN_BG, "drawable");
        resourceTypes.put(Drawable.FLOATWINDOW_BG1, "drawable");
        resourceTypes.put(Drawable.FLOATWINDOW_BG2, "drawable");
        resourceTypes.put(Drawable.FLOATWINDOW_ICON, "drawable");
        resourceTypes.put(Drawable.ICON_BACK, "drawable");
        resourceTypes.put(Drawable.ICON_BTN_REG_DEFAULT, "drawable");
        resourceTypes.put(Drawable.ICON_EMAIL, "drawable");
        resourceTypes.put(Drawable.ICON_FLOATING_1, "drawable");
        resourceTypes.put(Drawable.ICON_FLOATING_LEFT, "drawable");
        resourceTypes.put(Drawable.ICON_FLOATING_RIGHT, "drawable");
        resourceTypes.put(Drawable.ICON_IDENTITY, "drawable");
        resourceTypes.put(Drawable.IMAGE_LOADING, "drawable");
        resourceTypes.put(Drawable.LIST_ITEM_LOGIN_ACCOUNT_BG, "drawable");
        resourceTypes.put(Drawable.LIST_ITEM_LOGIN_ACCOUNT_BG_PRESSED, "drawable");
        resourceTypes.put(Drawable.LIST_ITEM_LOGIN_ACCOUNT_BTN_DELETE, "drawable");
        resourceTypes.put(Drawable.LOADING, "drawable");
        resourceTypes.put(Drawable.LOGIN_BG, "drawable");
        resourceTypes.put(Drawable.LOGIN_BG_IMAG, "drawable");
        resourceTypes.put(Drawable.LOGIN_EDIT_BG, "drawable");
        resourceTypes.put(Drawable.LOGIN_EYE_BG, "drawable");
        resourceTypes.put(Drawable.LOGIN_EYE_NORMAL, "drawable");
        resourceTypes.put(Drawable.LOGIN_EYE_PRESSED, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_ACCOUNT, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_PASSWORD, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_PASSWORD_RE, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_SELECT_DOWN_BG, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_SELECT_DOWN_NORMAL, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_SELECT_DOWN_PRESSED, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_SMSCODE, "drawable");
        resourceTypes.put(Drawable.LOGIN_ICON_YONGHU, "drawable");
        resourceTypes.put(Drawable.LOGIN_LOGO, "drawable");
        resourceTypes.put(Drawable.LOGIN_LOGO2, "drawable");
        resourceTypes.put(Drawable.LOGIN_LOGO3, "drawable");
        resourceTypes.put(Drawable.PAYWAY_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_CLOSE1, "drawable");
        resourceTypes.put(Drawable.PAYWAY_CLOSE2, "drawable");
        resourceTypes.put(Drawable.PAYWAY_ICON_ALIPAY, "drawable");
        resourceTypes.put(Drawable.PAYWAY_ICON_QIBI, "drawable");
        resourceTypes.put(Drawable.PAYWAY_ICON_QIBI_PAY_BOTTOM_LINE, "drawable");
        resourceTypes.put(Drawable.PAYWAY_ICON_WX, "drawable");
        resourceTypes.put(Drawable.PAYWAY_PAY_QIBI_BTN_PAY_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_PAY_QIBI_INPUT_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_PAY_QIBIYUER_LEFT_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_PAY_YUER_RIGHT_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_CHECK_BOX_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_CHECK_BOX_NORMAL, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_CHECK_BOX_SELECT, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_EDIT_ORTHER_MONEY, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_JE_NONE, "drawable");
        resourceTypes.put(Drawable.PAYWAY_RECHARGE_JE_SELECT, "drawable");
        resourceTypes.put(Drawable.PAYWAY_SETPAYPSW_BTN_GETYZM_ING, "drawable");
        resourceTypes.put(Drawable.PAYWAY_SETPAYPSW_BTN_GETYZM_NORMAL, "drawable");
        resourceTypes.put(Drawable.PAYWAY_WAY_BG, "drawable");
        resourceTypes.put(Drawable.PAYWAY_WAY_BG0, "drawable");
        resourceTypes.put(Drawable.PPROGRESS_BG, "drawable");
        resourceTypes.put(Drawable.SETPAYPSW_EYE_CLOSE, "drawable");
        resourceTypes.put(Drawable.SETPAYPSW_EYE_OPEN, "drawable");
        resourceTypes.put(Drawable.TIPS, "drawable");

        // dimen
        resourceTypes.put(Dimen.DIALOG_BG_RADIUS, "dimen");
        // The dimen puts begin with DIALOG_BG_RADIUS just above; each Dimen name gets type
        // "dimen".
        resourceTypes.put(Dimen.LOGIN_BTN_HEIGHT, "dimen");
        resourceTypes.put(Dimen.LOGIN_EDIT_HEIGHT, "dimen");
        resourceTypes.put(Dimen.LOGIN_EDIT_ITEM_SPACE, "dimen");
        resourceTypes.put(Dimen.LOGIN_LAYOUT_LEFT, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_10, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_12, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_13, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_14, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_15, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_16, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_17, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_18, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_26, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_8, "dimen");
        resourceTypes.put(Dimen.TEXT_SIZE_9, "dimen");

        // string
        resourceTypes.put(Str.BTN_EXIT_CONTINUE_GAME, "string");
        // The string puts begin with BTN_EXIT_CONTINUE_GAME just above. This is the type passed to
        // getIdentifier for every Str name.
        resourceTypes.put(Str.BTN_EXIT_QUIT_GAME, "string");
        resourceTypes.put(Str.BTN_REG_PHONE_GET_SMSCODE, "string");
        resourceTypes.put(Str.BTN_SWITCH_ACCOUNT, "string");
        resourceTypes.put(Str.BTN_SWITCH_ACCOUNT_ENTER_GAME, "string");
        resourceTypes.put(Str.BTN_USER_LOGIN, "string");
        resourceTypes.put(Str.BTN_USER_LOGIN_ONE_REG, "string");
        resourceTypes.put(Str.BTN_USER_LOGIN_PHONE_REG, "string");
        resourceTypes.put(Str.BTN_USER_LOGIN_REG, "string");
        resourceTypes.put(Str.BTN_USER_REG_PHONE, "string");
        resourceTypes.put(Str.FANGCENMI_CONTENT1, "string");
        resourceTypes.put(Str.FANGCENMI_CONTENT2, "string");
        resourceTypes.put(Str.FANGCENMI_CONTENT3, "string");
        resourceTypes.put(Str.FANGCENMI_CONTENT4, "string");
        resourceTypes.put(Str.FANGCENMI_IDENTITY, "string");
        resourceTypes.put(Str.FANGCENMI_IDENTITY_ERROR, "string");
        resourceTypes.put(Str.FANGCENMI_NAME, "string");
        resourceTypes.put(Str.FANGCENMI_TITLE, "string");
        resourceTypes.put(Str.FANGCENMI_TITLE2, "string");
        resourceTypes.put(Str.GETBACK_PSW_BTN_MODIFY, "string");
        resourceTypes.put(Str.GETBACK_PSW_TITLE, "string");
        resourceTypes.put(Str.HINT_GETBACK_CODE_SMS, "string");
        resourceTypes.put(Str.HINT_GETBACK_PSW_PHONE, "string");
        resourceTypes.put(Str.HINT_GETBACK_PSW_PSW, "string");
        resourceTypes.put(Str.HINT_REG_PHONE, "string");
        resourceTypes.put(Str.HINT_REG_PHONE_EMAIL, "string");
        resourceTypes.put(Str.HINT_REG_PHONE_PASSWORD, "string");
        resourceTypes.put(Str.HINT_REG_PHONE_RIGHT_IMGCODE, "string");
        resourceTypes.put(Str.HINT_REG_PHONE_RIGHT_SMSCODE, "string");
        resourceTypes.put(Str.HINT_USER_LOGIN_PASSWORD, "string");
        resourceTypes.put(Str.HINT_USER_LOGIN_USERNAME, "string");
        resourceTypes.put(Str.LOGIN_KEFU, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL1, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL2, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL_CALL, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL_COPY_QQ, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL_OPEN_QQ, "string");
        resourceTypes.put(Str.LOGIN_KEFU_LABEL_TEL, "string");
        resourceTypes.put(Str.LOGIN_KEFU_TITLE, "string");
        resourceTypes.put(Str.LOGIN_TITLE, "string");
        resourceTypes.put(Str.LOGIN_WAY_ACCOUNT, "string");
        resourceTypes.put(Str.LOGIN_WAY_QQ, "string");
        resourceTypes.put(Str.LOGIN_WAY_QUICK, "string");
        resourceTypes.put(Str.LOGIN_WAY_WX, "string");
        resourceTypes.put(Str.MSG_DIALOG_REG_EMAIL, "string");
        resourceTypes.put(Str.MSG_EMAIL_ERROR, "string");
        resourceTypes.put(Str.MSG_EMPTY_CONTENT, "string");
        resourceTypes.put(Str.MSG_EMPTY_PASSWORD, "string");
        resourceTypes.put(Str.MSG_EMPTY_PHONE_NUMBER, "string");
        resourceTypes.put(Str.MSG_EMPTY_VERIFYCODE_SMS, "string");
        resourceTypes.put(Str.MSG_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_FAIL_GET_DATA, "string");
        resourceTypes.put(Str.MSG_FAIL_LOAD_IMAGE, "string");
        resourceTypes.put(Str.MSG_FAIL_LOGIN, "string");
        resourceTypes.put(Str.MSG_FAIL_LOGIN_CANCEL, "string");
        resourceTypes.put(Str.MSG_FAIL_LOGIN_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_FAIL_MODIFY, "string");
        resourceTypes.put(Str.MSG_FAIL_MODIFY_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_FAIL_PAY, "string");
        resourceTypes.put(Str.MSG_FAIL_PAY_CANCEL, "string");
        resourceTypes.put(Str.MSG_FAIL_PAY_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_FAIL_READ_CONFIG_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_FAIL_REG, "string");
        resourceTypes.put(Str.MSG_FAIL_REG_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_GET_AGAIN_SMS_CODE, "string");
        resourceTypes.put(Str.MSG_GET_VERIFYCODE_SMS_AGAIN, "string");
        resourceTypes.put(Str.MSG_GETBACK_PSW_MODIFYING, "string");
        resourceTypes.put(Str.MSG_JSON_EXCEPTION, "string");
        resourceTypes.put(Str.MSG_LOADING, "string");
        resourceTypes.put(Str.MSG_LOADING2, "string");
        resourceTypes.put(Str.MSG_LOGIN_PASSWORD_NULL, "string");
        resourceTypes.put(Str.MSG_LOGIN_USERNAME_NULL, "string");
        resourceTypes.put(Str.MSG_LOGINING, "string");
        resourceTypes.put(Str.MSG_LOGOUT_CANCEL, "string");
        resourceTypes.put(Str.MSG_LOGOUT_FAIL, "string");
        resourceTypes.put(Str.MSG_LOGOUT_SUCC, "string");
        resourceTypes.put(Str.MSG_PROCESSING, "string");
        resourceTypes.put(Str.MSG_REG_PHONE_GET_IMGCODE, "string");
        resourceTypes.put(Str.MSG_REGING, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_DESC, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_DESC_EXTERNAL_STORAGE, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_DESC_FLOAT, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_DESC_PHONE, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_FAIL, "string");
        resourceTypes.put(Str.MSG_REQUEST_PERMISSION_FAIL2, "string");
        resourceTypes.put(Str.MSG_SCREENSHOT, "string");
        resourceTypes.put(Str.MSG_SCREENSHOT_FAIL, "string");
        resourceTypes.put(Str.MSG_SCREENSHOT_OK, "string");
        resourceTypes.put(Str.MSG_SUCC_MODIFY, "string");
        resourceTypes.put(Str.MSG_SUCC_PAY, "string");
        resourceTypes.put(Str.MSG_VERIFYCODE_SMS_ERROR, "string");
        resourceTypes.put(Str.PAY_TITLE, "string");
        resourceTypes.put(Str.REG_PHONE_ERROR, "string");
        resourceTypes.put(Str.REG_PHONE_NULL, "string");
        resourceTypes.put(Str.REG_PHONE_TITLE, "string");
        resourceTypes.put(Str.TIPS_AGREE, "string");
        resourceTypes.put(Str.TIPS_BACK, "string");
        resourceTypes.put(Str.TIPS_CANCEL, "string");
        resourceTypes.put(Str.TIPS_CHOICE_PAY_WAY_TITLE, "string");
        resourceTypes.put(Str.TIPS_COPY_OK, "string");
        resourceTypes.put(Str.TIPS_ENTER_EMAIL, "string");
        resourceTypes.put(Str.TIPS_EXIT, "string");
        resourceTypes.put(Str.TIPS_EXIT_CANCEL, "string");
        resourceTypes.put(Str.TIPS_EXIT_OK, "string");
        resourceTypes.put(Str.TIPS_FLOATWINDOW_2, "string");
        resourceTypes.put(Str.TIPS_FLOATWINDOW_NO, "string");
        resourceTypes.put(Str.TIPS_GET_SMS_CODE, "string");
        resourceTypes.put(Str.TIPS_GET_SMS_CODE_FAIL, "string");
        resourceTypes.put(Str.TIPS_GET_WX_TOKEN_FAIL, "string");
        resourceTypes.put(Str.TIPS_HTTP_CONNECT_SERVER_NOT, "string");
        resourceTypes.put(Str.TIPS_HTTP_CONNECT_TIME_OUT, "string");
        resourceTypes.put(Str.TIPS_INITING, "string");
        resourceTypes.put(Str.TIPS_LOGIN_WAY_SELECT, "string");
        resourceTypes.put(Str.TIPS_NETWORK_NO, "string");
        resourceTypes.put(Str.TIPS_OK, "string");
        resourceTypes.put(Str.TIPS_OTHER_LOGIN, "string");
        resourceTypes.put(Str.TIPS_PAYWAY_SETPAYPSW_LABEL_1, "string");
        resourceTypes.put(Str.TIPS_PHONE_ERROR, "string");
        resourceTypes.put(Str.TIPS_QQ_NOT_INSTALL, "string");
        resourceTypes.put(Str.TIPS_REG_RIGHTNOW, "string");
        resourceTypes.put(Str.TIPS_REQUEST_PERMISSION_GET, "string");
        resourceTypes.put(Str.TIPS_SAVE_IMAGE_OK, "string");
        resourceTypes.put(Str.TIPS_SECRET_POLICY, "string");
        resourceTypes.put(Str.TIPS_TERM, "string");
        resourceTypes.put(Str.TIPS_UPDATE, "string");
        resourceTypes.put(Str.TIPS_WX_NOT_INSTALL, "string");
        resourceTypes.put(Str.TIPS_WX_PAY_NO_RESULT, "string");
        resourceTypes.put(Str.TITLE_TIP, "string");
        resourceTypes.put(Str.TV_USER_LOGIN_AUTO, "string");
        resourceTypes.put(Str.TV_USER_LOGIN_FIND_PSW, "string");
        resourceTypes.put(Str.TV_USER_LOGIN_REMIND_PSW, "string");

        // attr
        resourceTypes.put(Attr.RCOUNT, "attr");
        // Attr entries go through getIdentifier like most others. Only the styleable entries
        // further down take the reflection branch.
        resourceTypes.put(Attr.RSELECT, "attr");

        // style
        resourceTypes.put(Style.ACTIVITY_DIALOG, "style");
        // The style puts begin with ACTIVITY_DIALOG just above. Their order differs from the
        // declaration order in Style, which has no effect on lookups.
        resourceTypes.put(Style.ANIM_ACTIVITY_DIALOG, "style");
        resourceTypes.put(Style.DIALOG_COMMON, "style");

        // anim
        resourceTypes.put(Anim.ENTER_LEFT, "anim");
        // The anim puts begin with ENTER_LEFT just above; all eight Anim names are registered.
        resourceTypes.put(Anim.ENTER_LEFT0, "anim");
        resourceTypes.put(Anim.ENTER_RIGHT, "anim");
        resourceTypes.put(Anim.ENTER_RIGHT0, "anim");
        resourceTypes.put(Anim.OUT_LEFT, "anim");
        resourceTypes.put(Anim.OUT_LEFT0, "anim");
        resourceTypes.put(Anim.OUT_RIGHT, "anim");
        resourceTypes.put(Anim.OUT_RIGHT0, "anim");

        // styleable
        resourceTypes.put(Styleable.RECHARGEVIEW, "styleable");
        // These three styleable puts, counting the one just above, are the only entries typed
        // "styleable". That is the exact string getResourceId compares against to choose
        // reflection. Spelling it differently here would send these names to getIdentifier
        // instead.
        resourceTypes.put(Styleable.RECHARGEVIEW_RCOUNT, "styleable");
        resourceTypes.put(Styleable.RECHARGEVIEW_RSELECT, "styleable");

        // id
        resourceTypes.put(Id.RLAYOUT_BTN, "id");
        // The id puts begin with RLAYOUT_BTN just above. Ids are the largest group, and each one
        // must be listed to resolve.
        resourceTypes.put(Id.ACTIVITY_ROOT_LAYOUT, "id");
        resourceTypes.put(Id.ACTIVITY_TIPS_BTN_OK, "id");
        resourceTypes.put(Id.ACTIVITY_TIPS_TVIEW_CONTENT, "id");
        resourceTypes.put(Id.ACTIVITY_TIPS_TVIEW_TITLE, "id");
        // ARTICLE is declared last in Id but registered here. Position in this block has no effect
        // on lookups. What matters is whether a name is put at all and, for a repeated name, which
        // put comes last.
        resourceTypes.put(Id.ARTICLE, "id");
        resourceTypes.put(Id.DIALOG_ARTICLE_BTN_CLOSE, "id");
        resourceTypes.put(Id.DIALOG_ARTICLE_FLAYOUT_LOADING, "id");
        resourceTypes.put(Id.DIALOG_ARTICLE_TVIEW_PROGRESS, "id");
        resourceTypes.put(Id.DIALOG_ARTICLE_WEBVIEW, "id");
        resourceTypes.put(Id.DIALOG_HIDE_FLOATWINDOW_BTN_OK, "id");
        resourceTypes.put(Id.DIALOG_HIDE_FLOATWINDOW_CBOX, "id");
        resourceTypes.put(Id.DIALOG_HIDE_FLOATWINDOW_LAYOUT_CHECK, "id");
        resourceTypes.put(Id.DIALOG_HIDE_FLOATWINDOW_TVIEW_TITLE, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_BTN_CANCEL, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_BTN_OK, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_EDIT_ID, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_EDIT_NAME, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_OK_TVIEW_MSG, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_TVIEW_ERROR1, "id");
        resourceTypes.put(Id.DIALOG_IDENTITY_TVIEW_ERROR2, "id");
        resourceTypes.put(Id.DIALOG_PPROCESS_TVIEW_MSG, "id");
        resourceTypes.put(Id.DIALOG_ROOT_LAYOUT, "id");
        resourceTypes.put(Id.FLOATVIEW_VIEW_CONTENT, "id");
        resourceTypes.put(Id.FLOATVIEW_VIEW_ICON, "id");
        resourceTypes.put(Id.FLOATWINDOW_REFRESH, "id");
        resourceTypes.put(Id.LAYOUT_ARTICLE_BTN_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_ARTICLE_FLAYOUT_LOADING, "id");
        resourceTypes.put(Id.LAYOUT_ARTICLE_TVIEW_PROGRESS, "id");
        resourceTypes.put(Id.LAYOUT_ARTICLE_WEBVIEW, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_BTN_GETYZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_BTN_NEXT, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_BTN_OK, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW_RE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_EDIT_YZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_IVIEW_CLOSE2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR_YZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_TVIEW_LABEL_1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_VIEW_1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_VIEW_2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_GETPAYPSW_VIEW_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_IVIEW_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_BTN_PAY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_EDIT_PSW, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_TVIEW_ERROR, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_TVIEW_GETPAYPSW, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_TVIEW_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_TVIEW_QIBI_NUM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_QIBI_VIEW_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_TVIEW_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_TVIEW_QIBI_YUER, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_VIEW_ALIPAY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_VIEW_QIBI, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_PAY_VIEW_WX, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_BTN_RECHARGE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_CHECKBOX_ALIPAY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_CHECKBOX_WX, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_EDIT_ORTHER_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_BL, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_TVIEW_ORTHER_YUAN, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_TVIEW_YUER, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW0_ORTHER_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_ALIPAY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_ORTHER_MONEY, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_RMB168, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_RMB298, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_RMB30, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_RMB6, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_RMB98, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_RECHARGE_VIEW_WX, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_BTN_GETYZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_BTN_NEXT, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_BTN_OK, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW_RE, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_EDIT_YZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_IVIEW_CLOSE2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR_YZM, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_TVIEW_LABEL_1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_VIEW_1, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_VIEW_2, "id");
        resourceTypes.put(Id.LAYOUT_PAYWAY_SETPAYPSW_VIEW_CLOSE, "id");
        resourceTypes.put(Id.LAYOUT_TVIEW_TITLE, "id");
        resourceTypes.put(Id.LAYOUT_VIEW_BACK, "id");
        resourceTypes.put(Id.LIST_ITEM_LOGIN_ACCOUNT_TVIEW_NAME, "id");
        resourceTypes.put(Id.LIST_ITEM_LOGIN_ACCOUNT_VIEW_DELETE, "id");
        resourceTypes.put(Id.PAY3_PBAR, "id");
        resourceTypes.put(Id.PAY3_TVIEW_MSG, "id");
        resourceTypes.put(Id.PAY_IVIEW_BACK, "id");
        resourceTypes.put(Id.PAY_PBAR, "id");
        resourceTypes.put(Id.PAY_TVIEW_CANCEL, "id");
        resourceTypes.put(Id.PAY_TVIEW_MSG, "id");
        resourceTypes.put(Id.PAY_TVIEW_TITLE, "id");
        resourceTypes.put(Id.PAY_VIEW_HEAD, "id");
        resourceTypes.put(Id.PAY_WEBVIEW, "id");
        resourceTypes.put(Id.PAYWAY_GRIDVIEW_ITEM_IVIEW_ICON, "id");
        resourceTypes.put(Id.PAYWAY_GRIDVIEW_ITEM_TVIEW_NAME, "id");
        resourceTypes.put(Id.PAYWAY_GRIDVIEW_ITEM_VIEW, "id");
        resourceTypes.put(Id.PAYWAY_VIEW_GETPAYPSW, "id");
        resourceTypes.put(Id.PAYWAY_VIEW_PAY, "id");
        resourceTypes.put(Id.PAYWAY_VIEW_PAY_QIBI, "id");
        resourceTypes.put(Id.PAYWAY_VIEW_RECHARGE, "id");
        resourceTypes.put(Id.PAYWAY_VIEW_SETPAYPSW, "id");
        resourceTypes.put(Id.PERMISSION_BTN_CANCEL, "id");
        resourceTypes.put(Id.PERMISSION_BTN_TOSHOW, "id");
        resourceTypes.put(Id.PERMISSION_TVIEW_MSG, "id");
        resourceTypes.put(Id.REG_EMAIL_BTN_ENTER, "id");
        resourceTypes.put(Id.REG_EMAIL_BTN_REG, "id");
        resourceTypes.put(Id.ROOT_LAYOUT, "id");
        resourceTypes.put(Id.SCREENSHOT_BTN_SCREENSHOT, "id");
        resourceTypes.put(Id.SCREENSHOT_TVIEW_CONTENT, "id");
        resourceTypes.put(Id.SWITCH_ACCOUNT_BTN_ENTER_GAME, "id");
        resourceTypes.put(Id.SWITCH_ACCOUNT_BTN_SWITCH_ACCOUNT, "id");
        resourceTypes.put(Id.SWITCH_ACCOUNT_IVIEW_CLOSE, "id");
        resourceTypes.put(Id.SWITCH_ACCOUNT_TVIEW_ACCOUNTINFO, "id");
        resourceTypes.put(Id.TIPS_BTN_OK, "id");
        resourceTypes.put(Id.TIPS_TVIEW_CONTENT, "id");
        resourceTypes.put(Id.TIPS_TVIEW_TITLE, "id");
        resourceTypes.put(Id.USER_CENTER_IVIEW_LOADING, "id");
        resourceTypes.put(Id.USER_CENTER_VIEW_LOADING, "id");
        resourceTypes.put(Id.USER_EXIT, "id");
        resourceTypes.put(Id.USER_EXIT_BTN_CONTINUE_GAME, "id");
        resourceTypes.put(Id.USER_EXIT_BTN_QUIT, "id");
        resourceTypes.put(Id.USER_FINDPSW_BTN_OK, "id");
        resourceTypes.put(Id.USER_FINDPSW_EDIT_CODE_SMS, "id");
        resourceTypes.put(Id.USER_FINDPSW_EDIT_PASSWORD, "id");
        resourceTypes.put(Id.USER_FINDPSW_PHONE, "id");
        resourceTypes.put(Id.USER_FINDPSW_ROOT, "id");
        resourceTypes.put(Id.USER_FINDPSW_TVIEW_GETSMSCODE, "id");
        resourceTypes.put(Id.USER_KEFU, "id");
        resourceTypes.put(Id.USER_KEFU_LAYOUT, "id");
        resourceTypes.put(Id.USER_KEFU_TVIEW_VERSION, "id");
        resourceTypes.put(Id.USER_LOGIN_BTN_LOGIN, "id");
        resourceTypes.put(Id.USER_LOGIN_BTN_REG, "id");
        resourceTypes.put(Id.USER_LOGIN_CBOX_AUTO_LOGIN, "id");
        resourceTypes.put(Id.USER_LOGIN_CBOX_PSW, "id");
        resourceTypes.put(Id.USER_LOGIN_EDIT_PASSWORD, "id");
        resourceTypes.put(Id.USER_LOGIN_EDIT_USERNAME, "id");
        resourceTypes.put(Id.USER_LOGIN_IVIEW_SELECT_ACCOUNT, "id");
        resourceTypes.put(Id.USER_LOGIN_ROOT, "id");
        resourceTypes.put(Id.USER_LOGIN_TVIEW_AUTO_LOGIN, "id");
        resourceTypes.put(Id.USER_LOGIN_TVIEW_FINDPSW, "id");
        resourceTypes.put(Id.USER_LOGIN_TVIEW_REMIND_PSW, "id");
        resourceTypes.put(Id.USER_LOGIN_VIEW_FINDPSW, "id");
        resourceTypes.put(Id.USER_LOGIN_VIEW_KEFU, "id");
        resourceTypes.put(Id.USER_LOGIN_VIEW_SELECT_ACCOUNT, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_BTN_ACCOUNT, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_BTN_QQ, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_BTN_WX, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_VIEW_ACCOUNT, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_VIEW_QQ, "id");
        resourceTypes.put(Id.USER_LOGIN_WAY_VIEW_WX, "id");
        resourceTypes.put(Id.USER_REG_BTN_ONE_REG, "id");
        resourceTypes.put(Id.USER_REG_CBOX_TERM, "id");
        resourceTypes.put(Id.USER_REG_EDIT_PHONE, "id");
        resourceTypes.put(Id.USER_REG_LAYOUT_TERM, "id");
        resourceTypes.put(Id.USER_REG_PHONE_BTN_REG, "id");
        resourceTypes.put(Id.USER_REG_PHONE_EDIT_EMAIL, "id");
        resourceTypes.put(Id.USER_REG_PHONE_EDIT_PASSWORD, "id");
        resourceTypes.put(Id.USER_REG_PHONE_EDIT_SMSCODE, "id");
        resourceTypes.put(Id.USER_REG_PHONE_ROOT, "id");
        resourceTypes.put(Id.USER_REG_PHONE_TVIEW_GET_SMSCODE, "id");
        resourceTypes.put(Id.USER_REG_PHONE_VIEW_EYE, "id");
        resourceTypes.put(Id.USER_REG_TVIEW_TERM, "id");
        resourceTypes.put(Id.USER_SWITCH_ACCOUNT_ROOT, "id");
        resourceTypes.put(Id.USER_WEBVIEW_CENTER, "id");
        // The last id put. After it the block ends by registering Xml.FILE_PATH as "xml". From
        // then on the map is only read, by getResourceId.
        resourceTypes.put(Id.VIEW_ROOT_LAYOUT, "id");

        // xml
        resourceTypes.put(Xml.FILE_PATH, "xml");
    }
}
