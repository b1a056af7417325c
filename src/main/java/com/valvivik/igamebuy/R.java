package com.valvivik.igamebuy;

public final class R {

    public static final class drawable {
        private drawable() {
        }

        public static int avatar_border_normal = 2131230925;

        public static int avatar_border_selected = 2131230926;

        public static int baseline_access_time_filled_24 = 2131230929;

        public static int baseline_arrow_forward_ios_24_black = 2131230930;

        public static int baseline_check_circle_24 = 2131230931;

        public static int baseline_circle_24_select = 2131230932;

        public static int baseline_circle_24_unselected = 2131230933;

        public static int baseline_credit_card_24 = 2131230934;

        public static int baseline_keyboard_arrow_down_24 = 2131230935;

        public static int cart_icon = 2131230955;

        public static int cash_voucher_item_bg = 2131230956;

        public static int cash_voucher_item_bg_2 = 2131230957;

        public static int coupon_on = 2131230977;

        public static int coupon_use_number = 2131230978;

        public static int cs_icon = 2131230979;

        public static int custom_progress_bar = 2131230980;

        public static int custom_progress_bg = 2131230981;

        public static int delivery_info_big_circle_selected = 2131230982;

        public static int divider = 2131230988;

        public static int divider_line = 2131230989;

        public static int exchange_area_select = 2131230990;

        public static int gender_selector_with_check = 2131230991;

        public static int goods_bottom_num_bg = 2131230992;

        public static int goods_icon = 2131230993;

        public static int igb2_account_background = 2131231036;

        public static int igb2_badge = 2131231037;

        public static int igb2_base_button_back = 2131231038;

        public static int igb2_base_button_back_2 = 2131231039;

        public static int igb2_base_button_back_3 = 2131231040;

        public static int igb2_button_pay = 2131231041;

        public static int igb2_button_pay_back = 2131231042;

        public static int igb2_category_main_item_selected_index = 2131231043;

        public static int igb2_category_sub_item_selected_bg = 2131231044;

        public static int igb2_category_sub_item_unselected_bg = 2131231045;

        public static int igb2_corness_white_back_black_stoke_btn = 2131231046;

        public static int igb2_corness_white_back_yellow_stoke_btn = 2131231047;

        public static int igb2_dash = 2131231048;

        public static int igb2_edit_text_bg_focused_false = 2131231049;

        public static int igb2_edit_text_bg_focused_true = 2131231050;

        public static int igb2_edit_text_bg_selector = 2131231051;

        public static int igb2_eyes_selector = 2131231052;

        public static int igb2_faq_item_back = 2131231053;

        public static int igb2_giftback_bg = 2131231054;

        public static int igb2_goods_bottom_button = 2131231055;

        public static int igb2_goods_coupon_item_back = 2131231056;

        public static int igb2_goods_item_solid_back_selector = 2131231057;

        public static int igb2_goods_role_server_content_bg2 = 2131231058;

        public static int igb2_goods_role_server_title_bg = 2131231059;

        public static int igb2_goods_selected = 2131231060;

        public static int igb2_goods_tag_corners = 2131231061;

        public static int igb2_home_game_direct_recharge_item_bg = 2131231062;

        public static int igb2_home_history_bg = 2131231063;

        public static int igb2_home_product_bg_1 = 2131231064;

        public static int igb2_home_product_bg_2 = 2131231065;

        public static int igb2_home_product_bg_3 = 2131231066;

        public static int igb2_home_recommended_goods_item_back = 2131231067;

        public static int igb2_home_see_all_btn_background = 2131231068;

        public static int igb2_login_bg1 = 2131231069;

        public static int igb2_login_bg2 = 2131231070;

        public static int igb2_login_bg3 = 2131231071;

        public static int igb2_login_input_mobile_bg = 2131231072;

        public static int igb2_login_input_password_bg = 2131231073;

        public static int igb2_my_reward_item_back = 2131231074;

        public static int igb2_pay_btn_check_select = 2131231075;

        public static int igb2_physical_category_goods_bg = 2131231076;

        public static int igb2_physical_goods_item_bg = 2131231077;

        public static int igb2_physical_home_recommended_shape = 2131231078;

        public static int igb2_physical_pre_buy_bg = 2131231079;

        public static int igb2_radius_bg = 2131231080;

        public static int igb2_recharge_balance = 2131231081;

        public static int igb2_recharge_balance_back = 2131231082;

        public static int igb2_recharge_payment_channel_grey_back = 2131231083;

        public static int igb2_recharge_payment_channel_white_back = 2131231084;

        public static int igb2_recharge_tab_card_bg_1 = 2131231085;

        public static int igb2_recharge_tab_card_bg_2 = 2131231086;

        public static int igb2_recharge_upload_image_back = 2131231087;

        public static int igb2_rectangle_bottom_rounded_corners = 2131231088;

        public static int igb2_role_info_back = 2131231089;

        public static int igb2_search = 2131231090;

        public static int igb2_select_payment_item_discount = 2131231091;

        public static int igb2_shop_car_item_bg = 2131231092;

        public static int igb2_subscribe_corners = 2131231093;

        public static int igb2_svg_arrow_left = 2131231094;

        public static int igb2_svg_hk = 2131231095;

        public static int igb2_svg_macao = 2131231096;

        public static int igb2_svg_otherstatus = 2131231097;

        public static int igb2_svg_point_selected = 2131231098;

        public static int igb2_wallet_bottom_back = 2131231099;

        public static int igb2_wallet_coupon_label = 2131231100;

        public static int igb2_wallet_switch = 2131231101;

        public static int igb3_cart_delete_bg = 2131231102;

        public static int igb3_shop_car_search_bg = 2131231103;

        public static int igb3_svg_288 = 2131231104;

        public static int igb3_svg_android = 2131231105;

        public static int igb3_svg_arrow_down = 2131231106;

        public static int igb3_svg_arrow_right = 2131231107;

        public static int igb3_svg_close = 2131231108;

        public static int igb3_svg_code = 2131231109;

        public static int igb3_svg_copy = 2131231110;

        public static int igb3_svg_cs = 2131231111;

        public static int igb3_svg_del = 2131231112;

        public static int igb3_svg_email = 2131231113;

        public static int igb3_svg_game_card = 2131231114;

        public static int igb3_svg_gift_bag = 2131231115;

        public static int igb3_svg_ig_wallet = 2131231116;

        public static int igb3_svg_info = 2131231117;

        public static int igb3_svg_line = 2131231118;

        public static int igb3_svg_news = 2131231119;

        public static int igb3_svg_notice = 2131231120;

        public static int igb3_svg_official = 2131231121;

        public static int igb3_svg_official_2 = 2131231122;

        public static int igb3_svg_phone_2 = 2131231123;

        public static int igb3_svg_qm_left = 2131231124;

        public static int igb3_svg_qm_right = 2131231125;

        public static int igb3_svg_search = 2131231126;

        public static int igb3_svg_shop_bag = 2131231127;

        public static int igb3_svg_store = 2131231128;

        public static int igb3_svg_tips = 2131231129;

        public static int igb3_svg_viewpager_0 = 2131231130;

        public static int igb3_svg_viewpager_1 = 2131231131;

        public static int igb3_svg_viewpager_2 = 2131231132;

        public static int igb3_svg_wab_index = 2131231133;

        public static int igb3_svg_wechat = 2131231134;

        public static int igb3_svg_welcome_text = 2131231135;

        public static int igb3_svg_whatsapp = 2131231136;

        public static int igb3_welcome_bg = 2131231137;

        public static int igb_account_setting_edittext = 2131231138;

        public static int igb_active_dialog_corners = 2131231139;

        public static int igb_add_role_info = 2131231140;

        public static int igb_address_button = 2131231141;

        public static int igb_all_back = 2131231142;

        public static int igb_award_active_edittext = 2131231143;

        public static int igb_bottom_all_goods_select_icon = 2131231144;

        public static int igb_bottom_home_select_icon = 2131231145;

        public static int igb_bottom_mine_select_icon = 2131231146;

        public static int igb_bottom_shopping_cart_select_icon = 2131231147;

        public static int igb_button_black_back_corners_33dp = 2131231148;

        public static int igb_button_black_back_corners_4dp = 2131231149;

        public static int igb_button_corners_dark_orange_back = 2131231150;

        public static int igb_button_deep_black_back_corners_33dp = 2131231151;

        public static int igb_check_select = 2131231152;

        public static int igb_choose_area_check = 2131231153;

        public static int igb_choose_area_close = 2131231154;

        public static int igb_color_coupons_status_button_bg_selector = 2131231155;

        public static int igb_confirm_role_info = 2131231156;

        public static int igb_corners_black = 2131231157;

        public static int igb_cry = 2131231158;

        public static int igb_customer_corners = 2131231159;

        public static int igb_dashed_line = 2131231160;

        public static int igb_discount_off_basic = 2131231161;

        public static int igb_discount_off_blackdiamond = 2131231162;

        public static int igb_discount_off_bronze = 2131231163;

        public static int igb_discount_off_diamond = 2131231164;

        public static int igb_discount_off_gold = 2131231165;

        public static int igb_discount_off_silver = 2131231166;

        public static int igb_dot_red = 2131231167;

        public static int igb_error_img_banner = 2131231168;

        public static int igb_error_img_icon = 2131231169;

        public static int igb_fb_login = 2131231170;

        public static int igb_global_dialog_corners = 2131231171;

        public static int igb_goods_confirm_btn = 2131231172;

        public static int igb_goods_coupon_back = 2131231173;

        public static int igb_goods_coupon_item_back = 2131231174;

        public static int igb_goods_system_item_black = 2131231175;

        public static int igb_green_back_check_select = 2131231176;

        public static int igb_grey_back_12dp_corners = 2131231177;

        public static int igb_grey_back_4dp_corners = 2131231178;

        public static int igb_grey_back_8dp = 2131231179;

        public static int igb_grey_solid_4dp_corners = 2131231180;

        public static int igb_ig_use_edittext = 2131231181;

        public static int igb_information_confirm_button_bg = 2131231182;

        public static int igb_information_name_reset = 2131231183;

        public static int igb_information_select_sex = 2131231184;

        public static int igb_login_next = 2131231185;

        public static int igb_member_arrow_down = 2131231186;

        public static int igb_message_bg = 2131231187;

        public static int igb_mine_balance_stored = 2131231188;

        public static int igb_mine_end_time_back = 2131231189;

        public static int igb_mine_end_time_bg = 2131231190;

        public static int igb_mine_login_bg = 2131231191;

        public static int igb_mine_star_gift_receive = 2131231192;

        public static int igb_mine_top_up_bg = 2131231193;

        public static int igb_mine_white_corners_back = 2131231194;

        public static int igb_my_e_bg = 2131231195;

        public static int igb_my_ig_currency = 2131231196;

        public static int igb_name_input_bg = 2131231197;

        public static int igb_online_customer_button = 2131231198;

        public static int igb_order_payment_entity_deposit_tag_background = 2131231199;

        public static int igb_order_payment_entity_pay_check_select = 2131231200;

        public static int igb_order_payment_entity_pay_textview_background = 2131231201;

        public static int igb_outline_local_fire_department_24 = 2131231202;

        public static int igb_physical_goods_bg = 2131231203;

        public static int igb_physical_goods_selected_bg = 2131231204;

        public static int igb_physical_goods_unselect_bg = 2131231205;

        public static int igb_physical_point_icon = 2131231206;

        public static int igb_physical_pre_bg = 2131231207;

        public static int igb_physical_pre_item_bg = 2131231208;

        public static int igb_receipt_close = 2131231209;

        public static int igb_recharge_transparent = 2131231210;

        public static int igb_red_back_corners_12dp_selector = 2131231211;

        public static int igb_red_back_corners_4dp_selector = 2131231212;

        public static int igb_red_solid_4dp_corners = 2131231213;

        public static int igb_role_corners = 2131231214;

        public static int igb_role_manage_edittext = 2131231215;

        public static int igb_role_manage_pop = 2131231216;

        public static int igb_search_clear = 2131231217;

        public static int igb_search_corners_grey_back = 2131231218;

        public static int igb_search_icon = 2131231219;

        public static int igb_search_item_back = 2131231220;

        public static int igb_select_down = 2131231221;

        public static int igb_select_region_dialog_bg = 2131231222;

        public static int igb_select_region_dialog_close_bg = 2131231223;

        public static int igb_select_region_dialog_confirm_bg = 2131231224;

        public static int igb_select_region_dialog_dropdown_bg = 2131231225;

        public static int igb_select_region_dialog_flag_bg = 2131231226;

        public static int igb_select_region_dialog_item_bg = 2131231227;

        public static int igb_settlement_bg = 2131231228;

        public static int igb_shop_car_checked = 2131231229;

        public static int igb_shop_car_item_pre_price = 2131231230;

        public static int igb_shop_car_list_item_icon_bg = 2131231231;

        public static int igb_shop_car_unchecked = 2131231232;

        public static int igb_storage_bg = 2131231233;

        public static int igb_storage_corners = 2131231234;

        public static int igb_sub_button_back = 2131231235;

        public static int igb_subscribe_back = 2131231236;

        public static int igb_subscribe_corners = 2131231237;

        public static int igb_svg_available = 2131231238;

        public static int igb_svg_close = 2131231239;

        public static int igb_svg_copy = 2131231240;

        public static int igb_svg_coupon_no_use_message_bg = 2131231241;

        public static int igb_svg_currency = 2131231242;

        public static int igb_svg_cutover = 2131231243;

        public static int igb_svg_delete_minus = 2131231244;

        public static int igb_svg_empty_content = 2131231245;

        public static int igb_svg_entity_close = 2131231246;

        public static int igb_svg_entity_local = 2131231247;

        public static int igb_svg_eyes_off = 2131231248;

        public static int igb_svg_eyes_open = 2131231249;

        public static int igb_svg_finish = 2131231250;

        public static int igb_svg_finished = 2131231251;

        public static int igb_svg_finished_us = 2131231252;

        public static int igb_svg_goods_problem = 2131231253;

        public static int igb_svg_ig_coin = 2131231254;

        public static int igb_svg_ig_gift_icon = 2131231255;

        public static int igb_svg_ig_hk = 2131231256;

        public static int igb_svg_ig_wallet = 2131231257;

        public static int igb_svg_login_avatar = 2131231258;

        public static int igb_svg_maintain_tip = 2131231259;

        public static int igb_svg_map_point_wave = 2131231260;

        public static int igb_svg_new_receive = 2131231261;

        public static int igb_svg_new_receive_us = 2131231262;

        public static int igb_svg_new_wechat = 2131231263;

        public static int igb_svg_official = 2131231264;

        public static int igb_svg_online_cs = 2131231265;

        public static int igb_svg_over = 2131231266;

        public static int igb_svg_over_us = 2131231267;

        public static int igb_svg_pay_fail = 2131231268;

        public static int igb_svg_pay_load = 2131231269;

        public static int igb_svg_pay_suc = 2131231270;

        public static int igb_svg_pickup_point = 2131231271;

        public static int igb_svg_received = 2131231272;

        public static int igb_svg_received_us = 2131231273;

        public static int igb_svg_recommended_coupons = 2131231274;

        public static int igb_svg_shop_car_null = 2131231275;

        public static int igb_svg_ticket = 2131231276;

        public static int igb_svg_tips = 2131231277;

        public static int igb_svg_uncheck = 2131231278;

        public static int igb_svg_unlogin_avatar = 2131231279;

        public static int igb_svg_wallet_role_info_switch = 2131231280;

        public static int igb_tab_indicator_30dp = 2131231281;

        public static int igb_white_back_10dp_corners = 2131231282;

        public static int igb_white_back_15dp_corners = 2131231283;

        public static int igb_white_back_24dp_corners = 2131231284;

        public static int igb_white_back_4dp_corners = 2131231285;

        public static int igb_white_back_storke_4dp = 2131231286;

        public static int level_basic_bg = 2131231287;

        public static int level_basic_card_bg = 2131231288;

        public static int level_basic_image = 2131231289;

        public static int level_basic_indicator_selected = 2131231290;

        public static int level_basic_indicator_unselected = 2131231291;

        public static int level_basic_scale_bar_selected = 2131231292;

        public static int level_benefit_lock_1 = 2131231293;

        public static int level_blackdiamond_bg = 2131231294;

        public static int level_blackdiamond_card_bg = 2131231295;

        public static int level_blackdiamond_indicator_selected = 2131231296;

        public static int level_blackdiamond_indicator_unselected = 2131231297;

        public static int level_blackdiamond_scale_bar_selected = 2131231298;

        public static int level_bronze_bg = 2131231299;

        public static int level_bronze_card_bg = 2131231300;

        public static int level_bronze_indicator_selected = 2131231301;

        public static int level_bronze_indicator_unselected = 2131231302;

        public static int level_bronze_scale_bar_selected = 2131231303;

        public static int level_diamond_bg = 2131231304;

        public static int level_diamond_card_bg = 2131231305;

        public static int level_diamond_indicator_selected = 2131231306;

        public static int level_diamond_indicator_unselected = 2131231307;

        public static int level_diamond_scale_bar_selected = 2131231308;

        public static int level_gold_bg = 2131231309;

        public static int level_gold_card_bg = 2131231310;

        public static int level_gold_indicator_selected = 2131231311;

        public static int level_gold_indicator_unselected = 2131231312;

        public static int level_gold_scale_bar_selected = 2131231313;

        public static int level_register_bg = 2131231314;

        public static int level_register_card_bg = 2131231315;

        public static int level_silver_bg = 2131231316;

        public static int level_silver_card_bg = 2131231317;

        public static int level_silver_indicator_selected = 2131231318;

        public static int level_silver_indicator_unselected = 2131231319;

        public static int level_silver_scale_bar_selected = 2131231320;

        public static int member_level_bg = 2131231342;

        public static int member_level_bg2 = 2131231343;

        public static int member_particle_light_effect = 2131231344;

        public static int mine_bg = 2131231345;

        public static int mine_complete_information = 2131231346;

        public static int mine_complete_information_bg = 2131231347;

        public static int mine_igamebuy_bg = 2131231348;

        public static int mine_igb_bg = 2131231349;

        public static int mine_level_basic_image = 2131231350;

        public static int mine_level_blackdiamond_image = 2131231351;

        public static int mine_level_bronze_image = 2131231352;

        public static int mine_level_diamond_image = 2131231353;

        public static int mine_level_gold_image = 2131231354;

        public static int mine_level_gray_image = 2131231355;

        public static int mine_level_silver_image = 2131231356;

        public static int mine_member_bg0 = 2131231357;

        public static int mine_member_bg1 = 2131231358;

        public static int mine_member_bg2 = 2131231359;

        public static int mine_member_bg3 = 2131231360;

        public static int mine_member_bg4 = 2131231361;

        public static int mine_member_bg5 = 2131231362;

        public static int mine_member_bg6 = 2131231363;

        public static int mine_member_equity_bg = 2131231364;

        public static int mine_member_lv = 2131231365;

        public static int mine_task_center = 2131231366;

        public static int mine_vip_activity_center = 2131231367;

        public static int popup_bg = 2131231418;

        public static int progress_drawable = 2131231420;

        public static int rounded_corners_shape = 2131231421;

        public static int svg_cart_search = 2131231424;

        public static int svg_cash_voucher_already_used = 2131231425;

        public static int svg_cash_voucher_already_used_us = 2131231426;

        public static int svg_cash_voucher_down = 2131231427;

        public static int svg_cash_voucher_expired = 2131231428;

        public static int svg_cash_voucher_expired_us = 2131231429;

        public static int svg_cash_voucher_horizontal = 2131231430;

        public static int svg_cash_voucher_top = 2131231431;

        public static int svg_exchange_area_checked = 2131231432;

        public static int svg_exchange_area_code = 2131231433;

        public static int svg_exchange_area_image = 2131231434;

        public static int svg_exchange_area_uncheck = 2131231435;

        public static int svg_express_delivery = 2131231436;

        public static int svg_goods_add_cart = 2131231437;

        public static int svg_goods_buy = 2131231438;

        public static int svg_goods_integration = 2131231439;

        public static int svg_goods_introduce = 2131231440;

        public static int svg_hot = 2131231441;

        public static int svg_igamebuy_cs = 2131231442;

        public static int svg_indicator_select_img = 2131231443;

        public static int svg_indicator_unselect_img = 2131231444;

        public static int svg_member_level_close = 2131231445;

        public static int svg_member_level_row = 2131231446;

        public static int svg_mine_address_manage = 2131231447;

        public static int svg_mine_all_goods_no_select = 2131231448;

        public static int svg_mine_all_goods_select = 2131231449;

        public static int svg_mine_be_delivered = 2131231450;

        public static int svg_mine_contact_customer_service = 2131231451;

        public static int svg_mine_direct_deposit = 2131231452;

        public static int svg_mine_faq = 2131231453;

        public static int svg_mine_game_role = 2131231454;

        public static int svg_mine_home_no_select = 2131231455;

        public static int svg_mine_home_select = 2131231456;

        public static int svg_mine_icon_bg = 2131231457;

        public static int svg_mine_icon_edit = 2131231458;

        public static int svg_mine_member_equity_bg = 2131231459;

        public static int svg_mine_message = 2131231460;

        public static int svg_mine_my_growth_time_icon = 2131231461;

        public static int svg_mine_my_no_select = 2131231462;

        public static int svg_mine_my_select = 2131231463;

        public static int svg_mine_nologin_igamebuy = 2131231464;

        public static int svg_mine_pending_payment = 2131231465;

        public static int svg_mine_purchase_process = 2131231466;

        public static int svg_mine_recommendation_center = 2131231467;

        public static int svg_mine_region_selection = 2131231468;

        public static int svg_mine_reward = 2131231469;

        public static int svg_mine_setting = 2131231470;

        public static int svg_mine_shipped = 2131231471;

        public static int svg_mine_shopping_cart_no_select = 2131231472;

        public static int svg_mine_shopping_cart_select = 2131231473;

        public static int svg_mine_virtual_treasure = 2131231474;

        public static int svg_physical_add_cart = 2131231475;

        public static int svg_physical_pre_time = 2131231476;

        public static int svg_pick_up = 2131231477;

        public static int svg_setting_intent = 2131231478;

        public static int svg_shop_cart_buy_bg = 2131231479;

        public static int svg_shop_cart_delete = 2131231480;

        public static int svg_shop_cart_selected = 2131231481;

        public static int svg_shop_cart_unselect = 2131231482;
    }
}
