/*
 * Maps drawable names to fixed int ids, one public static final int per name, with values rising
 * strictly in declaration order so that each id is distinct. Fields with an initializer are
 * compile-time constants that the compiler copies into reading classes. Forty-five blank finals
 * instead receive their values in the static block, so readers fetch those at run time after class
 * initialization. Nothing here changes after that point; other code only reads the fields by name.
 */
package app.resource;

/**
 * Final and made up only of static int fields. Any value edit must keep the strict ascending order
 * and distinctness that the rest of the class has.
 */
public final class DrawableIds
{
  /**
   * First id in the class, 2131099649, is assigned in the static block; the inline field on the
   * next line follows at 2131099650.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  public static final int abc_action_bar_item_background_material = 2131099650;
  /**
   * Three blank finals take 2131099651 to 2131099653 in the static block, so the next inline value
   * resumes at 2131099654.
   */
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  /**
   * This inline pair sits between blank runs; because these two are constants, they can appear as
   * switch case labels while their blank neighbours cannot.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;
  /**
   * Inline values end at 2131099663, and the next three blank fields take 2131099664 to
   * 2131099666.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131099667;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material = 2131099670;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;
  public static final int abc_ic_clear_material = 2131099672;
  /**
   * Blank and inline fields alternate here: 2131099673 is assigned in the static block, then
   * 2131099674 is inline.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131099674;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131099677;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  /**
   * Twenty-two consecutive inline ids follow, 2131099681 through 2131099702.
   */
  public static final int abc_ic_search_api_material = 2131099681;
  public static final int abc_ic_star_black_16dp = 2131099682;
  public static final int abc_ic_star_black_36dp = 2131099683;
  public static final int abc_ic_star_black_48dp = 2131099684;
  public static final int abc_ic_star_half_black_16dp = 2131099685;
  public static final int abc_ic_star_half_black_36dp = 2131099686;
  public static final int abc_ic_star_half_black_48dp = 2131099687;
  public static final int abc_ic_voice_search_api_material = 2131099688;
  public static final int abc_item_background_holo_dark = 2131099689;
  public static final int abc_item_background_holo_light = 2131099690;
  public static final int abc_list_divider_material = 2131099691;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131099693;
  public static final int abc_list_longpressed_holo = 2131099694;
  public static final int abc_list_pressed_holo_dark = 2131099695;
  public static final int abc_list_pressed_holo_light = 2131099696;
  public static final int abc_list_selector_background_transition_holo_dark = 2131099697;
  public static final int abc_list_selector_background_transition_holo_light = 2131099698;
  public static final int abc_list_selector_disabled_holo_dark = 2131099699;
  public static final int abc_list_selector_disabled_holo_light = 2131099700;
  public static final int abc_list_selector_holo_dark = 2131099701;
  public static final int abc_list_selector_holo_light = 2131099702;
  /**
   * Five blank finals, 2131099703 through 2131099707, all set in the static block.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  /**
   * Inline run 2131099708 to 2131099712 before the next block of blank fields.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;
  public static final int abc_scrubber_track_mtrl_alpha = 2131099712;
  /**
   * Eight blank finals take 2131099713 to 2131099720; the inline tab indicator field below then
   * holds 2131099721.
   */
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131099721;
  /**
   * Twelve blank finals run from 2131099722 to 2131099733, ending just before the inline
   * 2131099734.
   */
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  public static final int abc_vector_test = 2131099734;
  /**
   * Ids jump from 2131099734 to 2131099757, so the twenty-two values 2131099735 to 2131099756
   * belong to no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 2131099757;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099758;
  public static final int btn_checkbox_unchecked_mtrl = 2131099759;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099760;
  public static final int btn_radio_off_mtrl = 2131099761;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131099762;
  public static final int btn_radio_on_mtrl = 2131099763;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131099764;
  /**
   * Another jump, from 2131099764 to 2131099926, followed by twelve consecutive inline ids ending
   * at 2131099937.
   */
  public static final int notification_action_background = 2131099926;
  public static final int notification_bg = 2131099927;
  public static final int notification_bg_low = 2131099928;
  public static final int notification_bg_low_normal = 2131099929;
  public static final int notification_bg_low_pressed = 2131099930;
  public static final int notification_bg_normal = 2131099931;
  public static final int notification_bg_normal_pressed = 2131099932;
  public static final int notification_icon_background = 2131099933;
  public static final int notification_template_icon_bg = 2131099934;
  public static final int notification_template_icon_low_bg = 2131099935;
  public static final int notification_tile_bg = 2131099936;
  public static final int notify_panel_notification_icon_bg = 2131099937;
  /**
   * Last two ids, 2131100026 and 2131100027, continue the ascending order after 2131099937.
   */
  public static final int tooltip_frame_dark = 2131100026;
  public static final int tooltip_frame_light = 2131100027;

  /**
   * Runs once during class initialization and gives each of the forty-five blank finals its only
   * value. The compiler rejects the class if any blank final is left unassigned or assigned twice,
   * so a new blank field needs exactly one line here.
   */
  static
  {
    // Lines ascend like the declarations, from 2131099649 to 2131099733. No assignment reads
    // another field, so the order does not affect the result.
    abc_ab_share_pack_mtrl_alpha = 2131099649;
    abc_btn_borderless_material = 2131099651;
    abc_btn_check_material = 2131099652;
    abc_btn_check_material_anim = 2131099653;
    abc_btn_colored_material = 2131099656;
    abc_btn_default_mtrl_shape = 2131099657;
    abc_btn_radio_material = 2131099658;
    abc_btn_radio_material_anim = 2131099659;
    abc_cab_background_internal_bg = 2131099664;
    abc_cab_background_top_material = 2131099665;
    abc_cab_background_top_mtrl_alpha = 2131099666;
    abc_dialog_material_background = 2131099668;
    abc_edit_text_material = 2131099669;
    abc_ic_commit_search_api_mtrl_alpha = 2131099673;
    abc_ic_menu_copy_mtrl_am_alpha = 2131099675;
    abc_ic_menu_cut_mtrl_alpha = 2131099676;
    abc_ic_menu_paste_mtrl_am_alpha = 2131099678;
    abc_ic_menu_selectall_mtrl_alpha = 2131099679;
    abc_ic_menu_share_mtrl_alpha = 2131099680;
    abc_list_divider_mtrl_alpha = 2131099692;
    abc_menu_hardkey_panel_mtrl_mult = 2131099703;
    abc_popup_background_mtrl_mult = 2131099704;
    abc_ratingbar_indicator_material = 2131099705;
    abc_ratingbar_material = 2131099706;
    abc_ratingbar_small_material = 2131099707;
    abc_seekbar_thumb_material = 2131099713;
    abc_seekbar_tick_mark_material = 2131099714;
    abc_seekbar_track_material = 2131099715;
    abc_spinner_mtrl_am_alpha = 2131099716;
    abc_spinner_textfield_background_material = 2131099717;
    abc_switch_thumb_material = 2131099718;
    abc_switch_track_mtrl_alpha = 2131099719;
    abc_tab_indicator_material = 2131099720;
    abc_text_cursor_material = 2131099722;
    abc_text_select_handle_left_mtrl_dark = 2131099723;
    abc_text_select_handle_left_mtrl_light = 2131099724;
    abc_text_select_handle_middle_mtrl_dark = 2131099725;
    abc_text_select_handle_middle_mtrl_light = 2131099726;
    abc_text_select_handle_right_mtrl_dark = 2131099727;
    abc_text_select_handle_right_mtrl_light = 2131099728;
    abc_textfield_activated_mtrl_alpha = 2131099729;
    abc_textfield_default_mtrl_alpha = 2131099730;
    abc_textfield_search_activated_mtrl_alpha = 2131099731;
    abc_textfield_search_default_mtrl_alpha = 2131099732;
    abc_textfield_search_material = 2131099733;
  }
}
