/*
 * Turns a layout resource id plus an inflated root view into a new generated data binding object
 * for one of 196 app layouts. A static SparseIntArray converts each R.layout id into a local id
 * from 1 to 196. getDataBinder then checks that the root view carries a tag, picks one of four
 * helper methods by (localId - 1) / 50, and lets that helper compare the tag with the one string
 * expected for that layout before building the matching BindingImpl. A second getDataBinder
 * overload takes an array of root views and handles only the layouts whose binding classes are
 * built from a View array; for every other layout it returns null. Layouts outside the table give
 * null, or 0 from getLayoutId, rather than an exception, and collectDependencies hands the library
 * one further mapper to consult.
 */
package com.seldavan.enecoapp;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and overrides its lookup methods. The class declares no
 * instance fields, so every instance answers from the same static table, which the static block
 * below fills once when the class is initialised. The result for a given layout therefore never
 * depends on which instance is asked or how many instances exist.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a local id, unique and between 1 and 196. The value decides which
   * internalGetViewDataBinding method must hold its case: 1-50 go to method 0, 51-100 to method 1,
   * 101-150 to method 2 and 151-196 to method 3. If you change a value, move its case into the
   * matching method, or the lookup returns null.
   */
  private static final int LAYOUT_ACTIVITYADDREADINGS = 1;

  /**
   * Value 2 routes to internalGetViewDataBinding0 because (2 - 1) / 50 = 0. Its case there expects
   * the tag layout/activity_boilercomfor_error_bottomsheet_0, spelled exactly like the resource
   * name. Renaming the layout means changing its static-block pairing and this tag string
   * together, or the tag check throws.
   */
  private static final int LAYOUT_ACTIVITYBOILERCOMFORERRORBOTTOMSHEET = 2;

  private static final int LAYOUT_ACTIVITYBOILERCOMFORTCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYBOILERCOMFORTINTRO = 4;

  private static final int LAYOUT_ACTIVITYBOILERCOMFORTSUBSCRIPTION = 5;

  private static final int LAYOUT_ACTIVITYBOILERCOMFORTTHANKS = 6;

  private static final int LAYOUT_ACTIVITYBREAKDOWNADVICES = 7;

  private static final int LAYOUT_ACTIVITYBREAKDOWNCATEGORYCONTENT = 8;

  private static final int LAYOUT_ACTIVITYBREAKDOWNCATEGORYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYBREAKDOWNDETAILS = 10;

  /**
   * Paired with R.layout.activity_breakdown_energy_profile, but its case builds
   * ActivityBreakdownElmeVelBindingImpl. The binding class name does not follow the layout name
   * here, so reach the class through this constant rather than by searching for the layout name.
   */
  private static final int LAYOUT_ACTIVITYBREAKDOWNENERGYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMERCARECLOSEBOTTOMSHEET = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 16;

  private static final int LAYOUT_ACTIVITYDOCUMENTWEBVIEW = 17;

  /**
   * Its case builds ActivityElmeVelOnboardingBindingImpl for the layout
   * activity_energy_profile_onboarding. As with value 11, the class name and the layout name
   * differ, and the tag string follows the layout name.
   */
  private static final int LAYOUT_ACTIVITYENERGYPROFILEONBOARDING = 18;

  /**
   * Declared before value 19 but numbered after it; declaration order has no effect, only the
   * value does. Both 19 and 20 give (n - 1) / 50 = 0, so both cases sit in
   * internalGetViewDataBinding0, where the case for 19 is written first.
   */
  private static final int LAYOUT_ACTIVITYENERGYREPORTDETAIL = 20;

  /**
   * Value 19 belongs to activity_energy_report_overview. Swapping it with the 20 above would not
   * change routing, since both stay in group 0, but the two static-block entries must still point
   * at distinct values or one layout would get the other's binding.
   */
  private static final int LAYOUT_ACTIVITYENERGYREPORTOVERVIEW = 19;

  private static final int LAYOUT_ACTIVITYFINANCIALPREFERENCES = 21;

  private static final int LAYOUT_ACTIVITYGRAPHSETTINGS = 22;

  /**
   * Values 23 to 30 are built by classes named ActivityMitaNex...BindingImpl, while their layouts
   * and tag strings are named activity_happy_power_..., so search by constant or tag rather than
   * by class name when tracing one of them.
   */
  private static final int LAYOUT_ACTIVITYHAPPYPOWERDASHBOARD = 23;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERDETAILSHISTORY = 24;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERONBOARDING = 26;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERONBOARDINGCONFIRMATION = 27;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGE = 28;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGEMANDATE = 29;

  private static final int LAYOUT_ACTIVITYHAPPYPOWERUNSUBSCRIBE = 30;

  private static final int LAYOUT_ACTIVITYHEATPUMPPRODUCT = 31;

  private static final int LAYOUT_ACTIVITYINBOX = 32;

  private static final int LAYOUT_ACTIVITYINVOICES = 33;

  private static final int LAYOUT_ACTIVITYINVOICESBOTTOMSHEET = 34;

  /**
   * Paired with R.layout.activity_invoices_cynevia_bottomsheet, and its case matches the tag
   * layout/activity_invoices_cynevia_bottomsheet_0. Because the constant's name differs from the
   * resource name, searching by the resource name leads to the static-block entry and the case,
   * not to this declaration.
   */
  private static final int LAYOUT_ACTIVITYINVOICESYEARNOTEBOTTOMSHEET = 35;

  private static final int LAYOUT_ACTIVITYKETELCHECK = 36;

  private static final int LAYOUT_ACTIVITYLEGALINFORMATIONBOTTOMSHEET = 37;

  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  private static final int LAYOUT_ACTIVITYMAILBOTTOMSHEET = 39;

  private static final int LAYOUT_ACTIVITYMANDATEBOTTOMSHEET = 40;

  private static final int LAYOUT_ACTIVITYMOCKSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 42;

  private static final int LAYOUT_ACTIVITYNBACUSTOMERCONTACTBOTTOMSHEET = 43;

  private static final int LAYOUT_ACTIVITYNEWADVICEPAYMENTCONFIRMATION = 44;

  private static final int LAYOUT_ACTIVITYNOAPP = 45;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 46;

  private static final int LAYOUT_ACTIVITYOKTALOGINWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYONBOARDING = 48;

  /**
   * Declared among the low 40s but valued 56, so (56 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. The neighbouring declarations 48 and 49 go to method 0, so this
   * case must live apart from them, among the ids 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTADVICE = 56;

  /**
   * (57 - 1) / 50 = 1, so like 56 its case is in internalGetViewDataBinding1, placed directly
   * after the case for 56.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTADVICENEEDREADINGS = 57;

  /**
   * Declared after 56 and 57 yet valued 49. (49 - 1) / 50 = 0 puts its case in
   * internalGetViewDataBinding0, while the two payment advice ids declared above it land in method
   * 1.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTAMOUNTOFTERMS = 49;

  /**
   * Value 50 is the top of group 0, since (50 - 1) / 50 = 0. Changing it to 51 would move its
   * required home to internalGetViewDataBinding1, because 50 / 50 = 1, and the case left in method
   * 0 would never be reached.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTCONFIRMATION = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 opens with this case.
   * Ids 49 to 53 all build ActivityTalmeTec...BindingImpl classes for
   * activity_payment_arrangement_... layouts, split across methods 0 and 1 by this boundary.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTINTRO = 51;

  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTINVOICES = 52;

  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTSTARTDATE = 53;

  private static final int LAYOUT_ACTIVITYPAYMENTBOTTOMSHEET = 54;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATUS = 55;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 58;

  private static final int LAYOUT_ACTIVITYPRIVACY = 59;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 60;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 61;

  private static final int LAYOUT_ACTIVITYREALTIMEYEARNOTE = 62;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 63;

  private static final int LAYOUT_ACTIVITYREGISTERCUSTOMERNUMBER = 64;

  private static final int LAYOUT_ACTIVITYREGISTEREMAILPASSWORD = 65;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 66;

  private static final int LAYOUT_ACTIVITYREGISTERUSERNAME = 67;

  private static final int LAYOUT_ACTIVITYREGISTERWELCOME = 68;

  private static final int LAYOUT_ACTIVITYREGISTERZIPCODE = 69;

  private static final int LAYOUT_ACTIVITYSELECTCOOLERCOUNT = 70;

  private static final int LAYOUT_ACTIVITYSELECTDRYERTYPE = 71;

  private static final int LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEDETAILS = 72;

  private static final int LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEOVERVIEW = 73;

  private static final int LAYOUT_ACTIVITYSETTINGSNEW = 74;

  private static final int LAYOUT_ACTIVITYSOLARINTAKE = 75;

  private static final int LAYOUT_ACTIVITYSTARTSUBMITMETERREADINGS = 76;

  private static final int LAYOUT_ACTIVITYSTUKJEZON = 77;

  private static final int LAYOUT_ACTIVITYSTUKJEZONCONFIRM = 78;

  private static final int LAYOUT_ACTIVITYSTUKJEZONPRODUCTPAGE = 79;

  private static final int LAYOUT_ACTIVITYSUBMITADHOCMETERREADINGS = 80;

  private static final int LAYOUT_ACTIVITYSUBMITMETERREADINGS = 81;

  private static final int LAYOUT_ACTIVITYSUNIVERSEINTAKEBOTTOMSHEET = 82;

  private static final int LAYOUT_ACTIVITYTERMBOTTOMSHEET = 83;

  private static final int LAYOUT_ACTIVITYVIEWMETERREADINGS = 84;

  private static final int LAYOUT_ACTIVITYWELCOME = 85;

  /**
   * Paired with R.layout.energy_profile_pages, the one layout in the table without an activity_,
   * fragment_, view_, list_item_ or include_ prefix. Its case in method 1 builds
   * ElmeVelPagesBindingImpl.
   */
  private static final int LAYOUT_ENERGYPROFILEPAGES = 86;

  private static final int LAYOUT_FRAGMENTBOILERCOMFORTCHECKINTRO = 87;

  private static final int LAYOUT_FRAGMENTBOILERCOMFORTCHECKQUESTIONS = 88;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERCHOOSECONFIGURATION = 89;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERCHOOSEMOMENT = 90;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERCONFIRM = 91;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEBODY = 92;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEHEADER = 93;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDHISTORYBODY = 94;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDINRESTHEADER = 95;

  private static final int LAYOUT_FRAGMENTHAPPYPOWERDETAILSHISTORY = 96;

  private static final int LAYOUT_FRAGMENTHOME = 97;

  private static final int LAYOUT_FRAGMENTUSAGE = 98;

  private static final int LAYOUT_FRAGMENTUSAGECONTAINER = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 1. A layout numbered 100 still belongs in
   * internalGetViewDataBinding1; 101 is the first id that lands in method 2.
   */
  private static final int LAYOUT_INCLUDECONTACTDETAILSFORM = 100;

  /**
   * (101 - 1) / 50 = 2, so internalGetViewDataBinding2 starts with this case for
   * list_item_heat_pump_calculation.
   */
  private static final int LAYOUT_LISTITEMHEATPUMPCALCULATION = 101;

  private static final int LAYOUT_VIEWADDREADINGSWIDGET = 102;

  /**
   * Its binding class is built from a View array, so the single-view case in method 2 wraps the
   * one root in a new array, and the View[] overload of getDataBinder holds a second case for it.
   * Changing that constructor means editing both cases.
   */
  private static final int LAYOUT_VIEWADHOCMETERRECORDINGSUMMARYVIEW = 103;

  /**
   * Same View-array handling as 103: cases exist both in internalGetViewDataBinding2, which wraps
   * the single view, and in the View[] overload, which passes the caller's array.
   */
  private static final int LAYOUT_VIEWADHOCREADINGREMINDER = 104;

  private static final int LAYOUT_VIEWBOILERCOMFORTPAGE = 105;

  private static final int LAYOUT_VIEWBOILERCOMFORTQUESTION = 106;

  private static final int LAYOUT_VIEWBOILERCOMFORTQUESTIONANSWER = 107;

  private static final int LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSECTION = 108;

  private static final int LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSUMMARY = 109;

  /**
   * Id 110 uses the View-array constructor too, so it has a case in the View[] overload besides
   * its wrapping case in method 2.
   */
  private static final int LAYOUT_VIEWBREAKDOWNCATEGORIES = 110;

  /**
   * Id 111 is handled like 110: a wrapping case in method 2 and a direct case in the View[]
   * overload.
   */
  private static final int LAYOUT_VIEWBREAKDOWNLOADER = 111;

  private static final int LAYOUT_VIEWBREAKDOWNONBOARDINGHOMEWIDGET = 112;

  /**
   * Id 113 also takes a View array; its single-view case is in method 2 because (113 - 1) / 50 =
   * 2, and its array case is the second one in the View[] overload.
   */
  private static final int LAYOUT_VIEWCONTACTDETAILSSUMMARY = 113;

  private static final int LAYOUT_VIEWDOWNLOAD = 114;

  private static final int LAYOUT_VIEWENERGYPROFILEBUILDING = 115;

  private static final int LAYOUT_VIEWENERGYPROFILEELECTRICALAPPLIANCES = 116;

  private static final int LAYOUT_VIEWENERGYPROFILEGASAPPLIANCES = 117;

  private static final int LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPE = 118;

  private static final int LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMELECTRICITY = 119;

  private static final int LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMGAS = 120;

  private static final int LAYOUT_VIEWENERGYREPORTDETAILREDELIVERY = 121;

  private static final int LAYOUT_VIEWENERYREPORTDETAILTOTAL = 122;

  private static final int LAYOUT_VIEWERROR = 123;

  private static final int LAYOUT_VIEWHAPPYPOWERDASHBOARDSETTINGS = 124;

  private static final int LAYOUT_VIEWHAPPYPOWERHISTORYITEM = 125;

  private static final int LAYOUT_VIEWHAPPYPOWERHISTORYMOMENTITEM = 126;

  private static final int LAYOUT_VIEWHAPPYPOWERLANDING = 127;

  private static final int LAYOUT_VIEWHAPPYPOWERLANDINGFAILURE = 128;

  private static final int LAYOUT_VIEWHAPPYPOWERNEXTMOMENT = 129;

  private static final int LAYOUT_VIEWHAPPYPOWERONBOARDINGITEM = 130;

  private static final int LAYOUT_VIEWHAPPYPOWERREMAININGHOURS = 131;

  private static final int LAYOUT_VIEWHAPPYPOWERTILE = 132;

  private static final int LAYOUT_VIEWHEATPOMPPRODUCTCALCULATOR = 133;

  /**
   * Paired with R.layout.view_invoice_cynevia and the tag layout/view_invoice_cynevia_0; its case
   * builds ViewInvoiceCyneviaBindingImpl, so the constant name matches neither the resource nor
   * the class.
   */
  private static final int LAYOUT_VIEWINVOICEYEARNOTE = 134;

  private static final int LAYOUT_VIEWITEMSELECTOR = 135;

  private static final int LAYOUT_VIEWMANDATESTATUS = 136;

  private static final int LAYOUT_VIEWOUTSTANDINGMETERREADINGWIDGET = 137;

  /**
   * Declared before 138 and 139. The values 138 to 142 are not in declaration order, but all five
   * give (n - 1) / 50 = 2, so all belong in internalGetViewDataBinding2, where the cases run 138,
   * 139, 140, 141, 142.
   */
  private static final int LAYOUT_VIEWPAYMENTADVICEBAR = 140;

  /**
   * Value 138 uses the View-array constructor; both method 2 and the View[] overload hold a case
   * for it.
   */
  private static final int LAYOUT_VIEWPAYMENTADVICECASHBACK = 138;

  /**
   * Id 141 takes a View array as well; its two cases are in method 2 and in the View[] overload.
   */
  private static final int LAYOUT_VIEWPAYMENTADVICEGRAPH = 141;

  /**
   * Id 142 likewise has a wrapping case in method 2 and a direct case in the View[] overload.
   */
  private static final int LAYOUT_VIEWPAYMENTADVICEINFO = 142;

  /**
   * Its case builds ViewTalmeTecBindingImpl for the layout view_payment_arrangement; like ids 49
   * to 53, the class name differs from the layout name.
   */
  private static final int LAYOUT_VIEWPAYMENTARRANGEMENT = 139;

  private static final int LAYOUT_VIEWPAYMENTSTATUSERROR = 143;

  private static final int LAYOUT_VIEWPAYMENTSTATUSSUCCESS = 144;

  private static final int LAYOUT_VIEWPOPUPRECOVERPASSWORD = 145;

  private static final int LAYOUT_VIEWPRODUCTDETAILSMETERINFO = 146;

  /**
   * Id 147 takes a View array; its single-view case is in method 2 and it has a case in the View[]
   * overload too.
   */
  private static final int LAYOUT_VIEWPROFILEMANDATE = 147;

  private static final int LAYOUT_VIEWPROMOTIONOFFER = 148;

  /**
   * Ids 149 and 150 pair with view_realtime_cynevia_details and view_realtime_cynevia_download;
   * their cases build ViewRealtimeCynevia...BindingImpl classes and match tags spelled with the
   * resource names.
   */
  private static final int LAYOUT_VIEWREALTIMEYEARNOTEDETAILS = 149;

  /**
   * Last id of group 2, since (150 - 1) / 50 = 2; its case is the final one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWREALTIMEYEARNOTEDOWNLOAD = 150;

  /**
   * (151 - 1) / 50 = 3 puts this first id of the last group in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWSAVINGSWIDGET = 151;

  private static final int LAYOUT_VIEWSERVICEPRODUCTMAINTENANCEOVERVIEWWINDOW = 152;

  private static final int LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSCOSTSBLOCK = 153;

  private static final int LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSICONROW = 154;

  private static final int LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSINFOTEXT = 155;

  private static final int LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSTEXTROW = 156;

  private static final int LAYOUT_VIEWSOLARINTAKEBANNER = 157;

  private static final int LAYOUT_VIEWSTUKJEZONBANNER = 158;

  private static final int LAYOUT_VIEWSUNIVERSECONTACTITEM = 159;

  private static final int LAYOUT_VIEWUSAGEENERGYTYPEVIEW = 160;

  /**
   * Id 161 is the only View-array layout whose single-view case is in method 3, since (161 - 1) /
   * 50 = 3; it also has a case in the View[] overload.
   */
  private static final int LAYOUT_VIEWUSAGEREADINGSWIDGET = 161;

  private static final int LAYOUT_VIEWWIDGETNEEDREADINGSFORBUDGET = 162;

  /**
   * Paired with R.layout.view_cynevia_widget; its case builds ViewGalriViaBindingImpl, so neither
   * the class name nor the resource name matches this constant's name.
   */
  private static final int LAYOUT_VIEWYEARNOTEWIDGET = 163;

  /**
   * From here to 196 the declared names restart with ACTIVITY... after the VIEW... names above.
   * The values still follow on from 163, and (164 - 1) / 50 = 3 keeps all of them in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYAFCOCROSSSELLBOTTOMSHEET = 164;

  private static final int LAYOUT_ACTIVITYAFCOLANDINGPAGE = 165;

  private static final int LAYOUT_ACTIVITYAFCOTERMSANDCONDITIONSBOTTOMSHEET = 166;

  private static final int LAYOUT_ACTIVITYAFCOTHANKS = 167;

  private static final int LAYOUT_ACTIVITYAFCOUPDATEDATABOTTOMSHEET = 168;

  private static final int LAYOUT_ACTIVITYBOILERCOMFORTQUESTIONS = 169;

  private static final int LAYOUT_ACTIVITYCHANGEADVANCEPAYMENT = 170;

  private static final int LAYOUT_ACTIVITYCHANGEPAYMENTBOTTOMSHEET = 171;

  private static final int LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEDETAILS = 172;

  private static final int LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEPRODUCT = 173;

  /**
   * Local id for activity_main: (174 - 1) / 50 = 3, so getDataBinder sends it to
   * internalGetViewDataBinding3. It has no case in the View[] overload, which therefore returns
   * null for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 174;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 175;

  private static final int LAYOUT_FRAGMENTAFCOCHECKORDER = 176;

  private static final int LAYOUT_FRAGMENTAFCOCHOOSECONTRACT = 177;

  private static final int LAYOUT_FRAGMENTAFCOCONFIRMORDER = 178;

  private static final int LAYOUT_FRAGMENTAFCOCROSSSELL = 179;

  private static final int LAYOUT_FRAGMENTAFCODETAILSBOTTOMSHEET = 180;

  private static final int LAYOUT_FRAGMENTAFCOPRICEDETAILS = 181;

  private static final int LAYOUT_FRAGMENTAFCOPRODUCTINFO = 182;

  private static final int LAYOUT_FRAGMENTEXCUSTOMERHOME = 183;

  private static final int LAYOUT_FRAGMENTSELFSERVICE = 184;

  private static final int LAYOUT_VIEWADVANCEPAYMENTSLIDER = 185;

  private static final int LAYOUT_VIEWAFCOBANNER = 186;

  private static final int LAYOUT_VIEWAFCOCONTRACTOFFERITEM = 187;

  private static final int LAYOUT_VIEWAFCOOFFERITEM = 188;

  private static final int LAYOUT_VIEWBOILERCOMFORTMAINTENTANCECOSTSBLOCK = 189;

  private static final int LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEICONROW = 190;

  private static final int LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEINFOTEXT = 191;

  private static final int LAYOUT_VIEWBOILERCOMFORTMAINTENTANCETEXTROW = 192;

  private static final int LAYOUT_VIEWCHECKORDERPROMOTION = 193;

  private static final int LAYOUT_VIEWHOMEBANNERWIDGET = 194;

  private static final int LAYOUT_VIEWKETELCOMFORTMAINTENANCEWINDOW = 195;

  /**
   * Highest id: (196 - 1) / 50 = 3. The dispatch switch in getDataBinder has cases only for
   * indexes 0 to 3, so an id of 201 or more would give index 4, match no case, and come back as
   * null.
   */
  private static final int LAYOUT_VIEWNBABANNER = 196;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ id as the value. The capacity of 196
   * matches the number of entries put below, so filling the table does not grow it. A missing key
   * reads back as 0, which callers treat as "not mine".
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(196);

  static {
    // Keys are R.layout ids from the resource compiler, values the local ids above. Each local id
    // is put once; putting the same local id under two layouts would make both resolve to one
    // binding case, and a second put for the same layout key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_add_readings, LAYOUT_ACTIVITYADDREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfor_error_bottomsheet, LAYOUT_ACTIVITYBOILERCOMFORERRORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfort_confirm, LAYOUT_ACTIVITYBOILERCOMFORTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfort_intro, LAYOUT_ACTIVITYBOILERCOMFORTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfort_subscription, LAYOUT_ACTIVITYBOILERCOMFORTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfort_thanks, LAYOUT_ACTIVITYBOILERCOMFORTTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_breakdown_advices, LAYOUT_ACTIVITYBREAKDOWNADVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_breakdown_category_content, LAYOUT_ACTIVITYBREAKDOWNCATEGORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_breakdown_category_details, LAYOUT_ACTIVITYBREAKDOWNCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_breakdown_details, LAYOUT_ACTIVITYBREAKDOWNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_breakdown_energy_profile, LAYOUT_ACTIVITYBREAKDOWNENERGYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_changeusername, LAYOUT_ACTIVITYCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_customercare_close_bottom_sheet, LAYOUT_ACTIVITYCUSTOMERCARECLOSEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_customerdetails, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_document_webview, LAYOUT_ACTIVITYDOCUMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_energy_profile_onboarding, LAYOUT_ACTIVITYENERGYPROFILEONBOARDING);
    // 19 is put before 20, following the values rather than the declaration order of the
    // constants. Put order has no effect on lookups, because SparseIntArray keeps its keys sorted
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_energy_report_overview, LAYOUT_ACTIVITYENERGYREPORTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_energyreport_detail, LAYOUT_ACTIVITYENERGYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_financialpreferences, LAYOUT_ACTIVITYFINANCIALPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_graph_settings, LAYOUT_ACTIVITYGRAPHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_dashboard, LAYOUT_ACTIVITYHAPPYPOWERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_details_history, LAYOUT_ACTIVITYHAPPYPOWERDETAILSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_notification, LAYOUT_ACTIVITYHAPPYPOWERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_onboarding, LAYOUT_ACTIVITYHAPPYPOWERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_onboarding_confirmation, LAYOUT_ACTIVITYHAPPYPOWERONBOARDINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_product_page, LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_product_page_mandate, LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGEMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_happy_power_unsubscribe, LAYOUT_ACTIVITYHAPPYPOWERUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_heat_pump_product, LAYOUT_ACTIVITYHEATPUMPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_invoices, LAYOUT_ACTIVITYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_invoices_bottomsheet, LAYOUT_ACTIVITYINVOICESBOTTOMSHEET);
    // Links the resource activity_invoices_cynevia_bottomsheet to local id 35; this pairing is
    // what lets getDataBinder find the case for LAYOUT_ACTIVITYINVOICESYEARNOTEBOTTOMSHEET.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_invoices_cynevia_bottomsheet, LAYOUT_ACTIVITYINVOICESYEARNOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_ketel_check, LAYOUT_ACTIVITYKETELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_legal_information_bottom_sheet, LAYOUT_ACTIVITYLEGALINFORMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_mail_bottom_sheet, LAYOUT_ACTIVITYMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_mandate_bottom_sheet, LAYOUT_ACTIVITYMANDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_mock_settings, LAYOUT_ACTIVITYMOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_myaccount, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_nba_customercontact_bottom_sheet, LAYOUT_ACTIVITYNBACUSTOMERCONTACTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_new_advice_payment_confirmation, LAYOUT_ACTIVITYNEWADVICEPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_noapp, LAYOUT_ACTIVITYNOAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_okta_login_webview, LAYOUT_ACTIVITYOKTALOGINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    // Id 49 is put here, after 48, although its constant is declared after those for 56 and 57; a
    // lookup depends only on the key and value, not on where the put appears.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_arrangement_amount_of_terms, LAYOUT_ACTIVITYPAYMENTARRANGEMENTAMOUNTOFTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_arrangement_confirmation, LAYOUT_ACTIVITYPAYMENTARRANGEMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_arrangement_intro, LAYOUT_ACTIVITYPAYMENTARRANGEMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_arrangement_select_invoices, LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_arrangement_select_startdate, LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTSTARTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_bottomsheet, LAYOUT_ACTIVITYPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_payment_status, LAYOUT_ACTIVITYPAYMENTSTATUS);
    // Id 56 follows 55 in put order. The table lookup runs before any grouping arithmetic, so the
    // order here never influences which internal method is chosen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_paymentadvice, LAYOUT_ACTIVITYPAYMENTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_paymentadvice_needreadings, LAYOUT_ACTIVITYPAYMENTADVICENEEDREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    // Links activity_realtime_cynevia to local id 62, which routes to method 1 because (62 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_realtime_cynevia, LAYOUT_ACTIVITYREALTIMEYEARNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_recoverpassword, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_customernumber, LAYOUT_ACTIVITYREGISTERCUSTOMERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_email_password, LAYOUT_ACTIVITYREGISTEREMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_username, LAYOUT_ACTIVITYREGISTERUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_welcome, LAYOUT_ACTIVITYREGISTERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_register_zipcode, LAYOUT_ACTIVITYREGISTERZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_select_cooler_count, LAYOUT_ACTIVITYSELECTCOOLERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_select_dryer_type, LAYOUT_ACTIVITYSELECTDRYERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_service_product_maintenance_details, LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_service_product_maintenance_overview, LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_settingsnew, LAYOUT_ACTIVITYSETTINGSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_solarintake, LAYOUT_ACTIVITYSOLARINTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_start_submit_meter_readings, LAYOUT_ACTIVITYSTARTSUBMITMETERREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_stukjezon, LAYOUT_ACTIVITYSTUKJEZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_stukjezon_confirm, LAYOUT_ACTIVITYSTUKJEZONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_stukjezon_product_page, LAYOUT_ACTIVITYSTUKJEZONPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_submit_adhoc_meter_readings, LAYOUT_ACTIVITYSUBMITADHOCMETERREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_submit_meter_readings, LAYOUT_ACTIVITYSUBMITMETERREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_suniverse_intake_bottomsheet, LAYOUT_ACTIVITYSUNIVERSEINTAKEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_term_bottomsheet, LAYOUT_ACTIVITYTERMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_view_meter_readings, LAYOUT_ACTIVITYVIEWMETERREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.energy_profile_pages, LAYOUT_ENERGYPROFILEPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_boilercomfort_check_intro, LAYOUT_FRAGMENTBOILERCOMFORTCHECKINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_boilercomfort_check_questions, LAYOUT_FRAGMENTBOILERCOMFORTCHECKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_choose_configuration, LAYOUT_FRAGMENTHAPPYPOWERCHOOSECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_choose_moment, LAYOUT_FRAGMENTHAPPYPOWERCHOOSEMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_confirm, LAYOUT_FRAGMENTHAPPYPOWERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_dashboard_active_body, LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_dashboard_active_header, LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_dashboard_history_body, LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDHISTORYBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_dashboard_in_rest_header, LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDINRESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_happy_power_details_history, LAYOUT_FRAGMENTHAPPYPOWERDETAILSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_usage_container, LAYOUT_FRAGMENTUSAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.include_contact_details_form, LAYOUT_INCLUDECONTACTDETAILSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.list_item_heat_pump_calculation, LAYOUT_LISTITEMHEATPUMPCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_add_readings_widget, LAYOUT_VIEWADDREADINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_adhoc_meter_recording_summary_view, LAYOUT_VIEWADHOCMETERRECORDINGSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_adhoc_reading_reminder, LAYOUT_VIEWADHOCREADINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_page, LAYOUT_VIEWBOILERCOMFORTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_question, LAYOUT_VIEWBOILERCOMFORTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_question_answer, LAYOUT_VIEWBOILERCOMFORTQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_subscription_section, LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_subscription_summary, LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_breakdown_categories, LAYOUT_VIEWBREAKDOWNCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_breakdown_loader, LAYOUT_VIEWBREAKDOWNLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_breakdown_onboarding_home_widget, LAYOUT_VIEWBREAKDOWNONBOARDINGHOMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_contact_details_summary, LAYOUT_VIEWCONTACTDETAILSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_download, LAYOUT_VIEWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energy_profile_building, LAYOUT_VIEWENERGYPROFILEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energy_profile_electrical_appliances, LAYOUT_VIEWENERGYPROFILEELECTRICALAPPLIANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energy_profile_gas_appliances, LAYOUT_VIEWENERGYPROFILEGASAPPLIANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energyreportdetail_energytype, LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energyreportdetail_energytype_bottom_electricity, LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energyreportdetail_energytype_bottom_gas, LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_energyreportdetail_redelivery, LAYOUT_VIEWENERGYREPORTDETAILREDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_eneryreportdetail_total, LAYOUT_VIEWENERYREPORTDETAILTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_dashboard_settings, LAYOUT_VIEWHAPPYPOWERDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_history_item, LAYOUT_VIEWHAPPYPOWERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_history_moment_item, LAYOUT_VIEWHAPPYPOWERHISTORYMOMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_landing, LAYOUT_VIEWHAPPYPOWERLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_landing_failure, LAYOUT_VIEWHAPPYPOWERLANDINGFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_next_moment, LAYOUT_VIEWHAPPYPOWERNEXTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_onboarding_item, LAYOUT_VIEWHAPPYPOWERONBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_remaining_hours, LAYOUT_VIEWHAPPYPOWERREMAININGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_happy_power_tile, LAYOUT_VIEWHAPPYPOWERTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_heat_pomp_product_calculator, LAYOUT_VIEWHEATPOMPPRODUCTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_invoice_cynevia, LAYOUT_VIEWINVOICEYEARNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_item_selector, LAYOUT_VIEWITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_mandate_status, LAYOUT_VIEWMANDATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_outstandingmeterreading_widget, LAYOUT_VIEWOUTSTANDINGMETERREADINGWIDGET);
    // Puts 138 here and 139, 140 next, in the order of the resource names; each resource still
    // gets its own distinct value, which is all the lookup needs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_payment_advice_cashback, LAYOUT_VIEWPAYMENTADVICECASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_payment_arrangement, LAYOUT_VIEWPAYMENTARRANGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_paymentadvice_bar, LAYOUT_VIEWPAYMENTADVICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_paymentadvice_graph, LAYOUT_VIEWPAYMENTADVICEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_paymentadvice_info, LAYOUT_VIEWPAYMENTADVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_paymentstatus_error, LAYOUT_VIEWPAYMENTSTATUSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_paymentstatus_success, LAYOUT_VIEWPAYMENTSTATUSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_popup_recoverpassword, LAYOUT_VIEWPOPUPRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_productdetails_meterinfo, LAYOUT_VIEWPRODUCTDETAILSMETERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_profile_mandate, LAYOUT_VIEWPROFILEMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_promotion_offer, LAYOUT_VIEWPROMOTIONOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_realtime_cynevia_details, LAYOUT_VIEWREALTIMEYEARNOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_realtime_cynevia_download, LAYOUT_VIEWREALTIMEYEARNOTEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_savings_widget, LAYOUT_VIEWSAVINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_service_product_maintenance_overview_window, LAYOUT_VIEWSERVICEPRODUCTMAINTENANCEOVERVIEWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_costs_block, LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSCOSTSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_icon_row, LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSICONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_info_text, LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_text_row, LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_solarintake_banner, LAYOUT_VIEWSOLARINTAKEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_stukjezon_banner, LAYOUT_VIEWSTUKJEZONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_suniverse_contact_item, LAYOUT_VIEWSUNIVERSECONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_usage_energytype_view, LAYOUT_VIEWUSAGEENERGYTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_usage_readings_widget, LAYOUT_VIEWUSAGEREADINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_widget_need_readings_for_budget, LAYOUT_VIEWWIDGETNEEDREADINGSFORBUDGET);
    // Links view_cynevia_widget to local id 163, the last of the VIEW... block; its case in method
    // 3 builds ViewGalriViaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_cynevia_widget, LAYOUT_VIEWYEARNOTEWIDGET);
    // Entries from here to the end cover ids 164 to 196, all in group 3, so every case they need
    // lives in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_afco_crosssell_bottom_sheet, LAYOUT_ACTIVITYAFCOCROSSSELLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_afco_landing_page, LAYOUT_ACTIVITYAFCOLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_afco_terms_and_conditions_bottom_sheet, LAYOUT_ACTIVITYAFCOTERMSANDCONDITIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_afco_thanks, LAYOUT_ACTIVITYAFCOTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_afco_updatedata_bottom_sheet, LAYOUT_ACTIVITYAFCOUPDATEDATABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_boilercomfort_questions, LAYOUT_ACTIVITYBOILERCOMFORTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_change_advance_payment, LAYOUT_ACTIVITYCHANGEADVANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_changepayment_bottomsheet, LAYOUT_ACTIVITYCHANGEPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_ketel_comfort_maintenance_details, LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_ketel_comfort_maintenance_product, LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.activity_settings_notifications, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_check_order, LAYOUT_FRAGMENTAFCOCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_choose_contract, LAYOUT_FRAGMENTAFCOCHOOSECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_confirm_order, LAYOUT_FRAGMENTAFCOCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_cross_sell, LAYOUT_FRAGMENTAFCOCROSSSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_details_bottom_sheet, LAYOUT_FRAGMENTAFCODETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_price_details, LAYOUT_FRAGMENTAFCOPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_afco_product_info, LAYOUT_FRAGMENTAFCOPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_ex_customer_home, LAYOUT_FRAGMENTEXCUSTOMERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.fragment_selfservice, LAYOUT_FRAGMENTSELFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_advancepayment_slider, LAYOUT_VIEWADVANCEPAYMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_afco_banner, LAYOUT_VIEWAFCOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_afco_contractoffer_item, LAYOUT_VIEWAFCOCONTRACTOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_afco_offer_item, LAYOUT_VIEWAFCOOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_costs_block, LAYOUT_VIEWBOILERCOMFORTMAINTENTANCECOSTSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_icon_row, LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEICONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_info_text, LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_text_row, LAYOUT_VIEWBOILERCOMFORTMAINTENTANCETEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_check_order_promotion, LAYOUT_VIEWCHECKORDERPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_home_banner_widget, LAYOUT_VIEWHOMEBANNERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_ketel_comfort_maintenance_window, LAYOUT_VIEWKETELCOMFORTMAINTENANCEWINDOW);
    // Last put; after the block each local id from 1 to 196 is reachable from one layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.seldavan.enecoapp.R.layout.view_nba_banner, LAYOUT_VIEWNBABANNER);
  }

  /**
   * Returns a new list on each call holding one new mapper from
   * androidx.databinding.library.baseAdapters; the data binding library consults the mappers
   * returned here in addition to this one. The initial capacity of 1 matches the single add.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // A fresh mapper instance is created on every call; nothing here keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a binding variable id to its name by reading DataBindingNames.namesById and returning
   * the value found there; the cast requires that value to be a String, or a ClassCastException is
   * thrown.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws when the root has no tag or the tag is not the one expected
   * for that layout, and otherwise returns a new BindingImpl on each call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no local id is 0, so 0 means this mapper
    // does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test also sends any negative value to the null return, though the table only holds 1
    // to 196.
    if(localizedLayoutId > 0) {
      // Only the root's tag is read; tags on child views play no part in choosing the binding.
      final Object tag = view.getTag();
      // Checked after the ownership test, so a view for a layout this mapper does not own returns
      // null even when untagged, instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 ids, one lookup method per group; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // No default branch: with ids capped at 196 the index is 0 to 3, and any other index falls
      // out of the switch to the null return.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50; for example 38 gives (38 - 1) / 50 = 0.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100; for example 97 gives 96 / 50 = 1.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150; for example 123 gives 122 / 50 = 2.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 196; for example 174 gives 173 / 50 = 3.
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from the table and for any index outside 0 to 3.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It has cases only for the 11 layouts
   * whose bindings take a View[] constructor and returns null for the other 185, even when the
   * layout is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // Returns null before the lookup for a null or empty array, which also keeps views[0] below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a 0 result skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, the missing-tag error is raised only for layouts this
      // mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping here: the ids 1, 103, 104, 110, 111, 113, 138, 141, 142, 147 and 161 are
      // matched directly. Each also has a single-view case that wraps its view in a one-element
      // array.
      switch(localizedLayoutId) {
        // Id 1 is the only group 0 layout here; its single-view twin is the first case of
        // internalGetViewDataBinding0.
        case  LAYOUT_ACTIVITYADDREADINGS: {
          if ("layout/activity_add_readings_0".equals(tag)) {
            // Passes the caller's array itself, so the binding receives every root view, not just
            // views[0].
            return new com.seldavan.enecoapp.databinding.ActivityAddReadingsBindingImpl(bindingComponent, views);
          }
          // Thrown when views[0] carries some other tag; the message includes the received tag,
          // turned into text by string concatenation.
          throw new IllegalArgumentException("The tag for activity_add_readings is invalid. Received: " + tag);
        }
        // Id 113; the single-view path reaches its twin through method 2, as (113 - 1) / 50 = 2.
        case  LAYOUT_VIEWCONTACTDETAILSSUMMARY: {
          if ("layout/view_contact_details_summary_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewContactDetailsSummaryBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_contact_details_summary is invalid. Received: " + tag);
        }
        // Id 138; its single-view twin is in method 2, since (138 - 1) / 50 = 2.
        case  LAYOUT_VIEWPAYMENTADVICECASHBACK: {
          if ("layout/view_payment_advice_cashback_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewPaymentAdviceCashbackBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_payment_advice_cashback is invalid. Received: " + tag);
        }
        // Id 147, also reached through method 2 on the single-view path.
        case  LAYOUT_VIEWPROFILEMANDATE: {
          if ("layout/view_profile_mandate_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewProfileMandateBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_mandate is invalid. Received: " + tag);
        }
        // Id 161: the only layout here whose single-view twin is in method 3, since (161 - 1) / 50
        // = 3.
        case  LAYOUT_VIEWUSAGEREADINGSWIDGET: {
          if ("layout/view_usage_readings_widget_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewUsageReadingsWidgetBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_usage_readings_widget is invalid. Received: " + tag);
        }
        // Ids 103 and 104 come next; the cases here are not in numeric order, which a switch does
        // not require.
        case  LAYOUT_VIEWADHOCMETERRECORDINGSUMMARYVIEW: {
          if ("layout/view_adhoc_meter_recording_summary_view_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewAdhocMeterRecordingSummaryViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_meter_recording_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADHOCREADINGREMINDER: {
          if ("layout/view_adhoc_reading_reminder_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewAdhocReadingReminderBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_adhoc_reading_reminder is invalid. Received: " + tag);
        }
        // Ids 110 and 111, both twinned in method 2.
        case  LAYOUT_VIEWBREAKDOWNCATEGORIES: {
          if ("layout/view_breakdown_categories_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewBreakdownCategoriesBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_breakdown_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBREAKDOWNLOADER: {
          if ("layout/view_breakdown_loader_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewBreakdownLoaderBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_breakdown_loader is invalid. Received: " + tag);
        }
        // Ids 141 and 142 close the list; 139 and 140, between them in value, take a single view
        // and have no case here.
        case  LAYOUT_VIEWPAYMENTADVICEGRAPH: {
          if ("layout/view_paymentadvice_graph_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewPaymentadviceGraphBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_paymentadvice_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTADVICEINFO: {
          if ("layout/view_paymentadvice_info_0".equals(tag)) {
            return new com.seldavan.enecoapp.databinding.ViewPaymentadviceInfoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_paymentadvice_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for every owned layout other than the 11 above, such as
    // 174, so a caller that gets null here may still get a binding from the single-view overload.
    return null;
  }

  /**
   * Handles ids 1 to 50. Each case compares the tag with one string and either returns a new
   * BindingImpl or throws IllegalArgumentException, so an owned layout with the wrong tag never
   * yields null from here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1's binding class takes a View array, so the single root is wrapped in a new
      // one-element array here, matching what the View[] overload passes.
      case  LAYOUT_ACTIVITYADDREADINGS: {
        if ("layout/activity_add_readings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAddReadingsBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        // The message names the layout and prints the received tag, which is never null here
        // because getDataBinder rejects null tags before calling this method.
        throw new IllegalArgumentException("The tag for activity_add_readings is invalid. Received: " + tag);
      }
      // From id 2 onward in this method every binding is built from the single view directly, with
      // no array.
      case  LAYOUT_ACTIVITYBOILERCOMFORERRORBOTTOMSHEET: {
        if ("layout/activity_boilercomfor_error_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomforErrorBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfor_error_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOILERCOMFORTCONFIRM: {
        if ("layout/activity_boilercomfort_confirm_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomfortConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfort_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOILERCOMFORTINTRO: {
        if ("layout/activity_boilercomfort_intro_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomfortIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfort_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOILERCOMFORTSUBSCRIPTION: {
        if ("layout/activity_boilercomfort_subscription_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomfortSubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfort_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOILERCOMFORTTHANKS: {
        if ("layout/activity_boilercomfort_thanks_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomfortThanksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfort_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKDOWNADVICES: {
        if ("layout/activity_breakdown_advices_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBreakdownAdvicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakdown_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKDOWNCATEGORYCONTENT: {
        if ("layout/activity_breakdown_category_content_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBreakdownCategoryContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakdown_category_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKDOWNCATEGORYDETAILS: {
        if ("layout/activity_breakdown_category_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBreakdownCategoryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakdown_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKDOWNDETAILS: {
        if ("layout/activity_breakdown_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBreakdownDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakdown_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKDOWNENERGYPROFILE: {
        if ("layout/activity_breakdown_energy_profile_0".equals(tag)) {
          // Builds ActivityBreakdownElmeVelBindingImpl for the layout
          // activity_breakdown_energy_profile, so the class is found under this name, not the
          // layout's.
          return new com.seldavan.enecoapp.databinding.ActivityBreakdownElmeVelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_breakdown_energy_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_changepassword_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityChangepasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERNAME: {
        if ("layout/activity_changeusername_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityChangeusernameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_changeusername is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCARECLOSEBOTTOMSHEET: {
        if ("layout/activity_customercare_close_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityCustomercareCloseBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customercare_close_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
        if ("layout/activity_customerdetails_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityCustomerdetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOPER: {
        if ("layout/activity_developer_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityDeveloperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTWEBVIEW: {
        if ("layout/activity_document_webview_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityDocumentWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENERGYPROFILEONBOARDING: {
        if ("layout/activity_energy_profile_onboarding_0".equals(tag)) {
          // Builds ActivityElmeVelOnboardingBindingImpl for activity_energy_profile_onboarding.
          return new com.seldavan.enecoapp.databinding.ActivityElmeVelOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_profile_onboarding is invalid. Received: " + tag);
      }
      // Case 19 sits before case 20, matching put order rather than declaration order; case order
      // in a switch has no effect on which case runs.
      case  LAYOUT_ACTIVITYENERGYREPORTOVERVIEW: {
        if ("layout/activity_energy_report_overview_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityEnergyReportOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_report_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENERGYREPORTDETAIL: {
        if ("layout/activity_energyreport_detail_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityEnergyreportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_energyreport_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALPREFERENCES: {
        if ("layout/activity_financialpreferences_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityFinancialpreferencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_financialpreferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHSETTINGS: {
        if ("layout/activity_graph_settings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityGraphSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERDASHBOARD: {
        if ("layout/activity_happy_power_dashboard_0".equals(tag)) {
          // Cases 23 to 30 build ActivityMitaNex...BindingImpl classes while matching
          // activity_happy_power_... tags.
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERDETAILSHISTORY: {
        if ("layout/activity_happy_power_details_history_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexDetailsHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_details_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERNOTIFICATION: {
        if ("layout/activity_happy_power_notification_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERONBOARDING: {
        if ("layout/activity_happy_power_onboarding_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERONBOARDINGCONFIRMATION: {
        if ("layout/activity_happy_power_onboarding_confirmation_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexOnboardingConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_onboarding_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGE: {
        if ("layout/activity_happy_power_product_page_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexProductPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERPRODUCTPAGEMANDATE: {
        if ("layout/activity_happy_power_product_page_mandate_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexProductPageMandateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_product_page_mandate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPYPOWERUNSUBSCRIBE: {
        if ("layout/activity_happy_power_unsubscribe_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMitaNexUnsubscribeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_power_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATPUMPPRODUCT: {
        if ("layout/activity_heat_pump_product_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityHeatPumpProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_pump_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityInboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICES: {
        if ("layout/activity_invoices_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityInvoicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICESBOTTOMSHEET: {
        if ("layout/activity_invoices_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityInvoicesBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoices_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICESYEARNOTEBOTTOMSHEET: {
        // The expected tag uses the resource name activity_invoices_cynevia_bottomsheet, not the
        // constant's name; a layout file renamed without updating this string would throw here.
        if ("layout/activity_invoices_cynevia_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityInvoicesCyneviaBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoices_cynevia_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKETELCHECK: {
        if ("layout/activity_ketel_check_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityKetelCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ketel_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALINFORMATIONBOTTOMSHEET: {
        if ("layout/activity_legal_information_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityLegalInformationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_information_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAILBOTTOMSHEET: {
        if ("layout/activity_mail_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMailBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANDATEBOTTOMSHEET: {
        if ("layout/activity_mandate_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMandateBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mandate_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOCKSETTINGS: {
        if ("layout/activity_mock_settings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMockSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_myaccount_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMyaccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNBACUSTOMERCONTACTBOTTOMSHEET: {
        if ("layout/activity_nba_customercontact_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityNbaCustomercontactBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nba_customercontact_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADVICEPAYMENTCONFIRMATION: {
        if ("layout/activity_new_advice_payment_confirmation_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityNewAdvicePaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_advice_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOAPP: {
        if ("layout/activity_noapp_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityNoappBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_noapp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOKTALOGINWEBVIEW: {
        if ("layout/activity_okta_login_webview_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityOktaLoginWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_okta_login_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // Id 49 belongs here by (49 - 1) / 50 = 0, even though ids 56 and 57 were declared before
      // it; builds ActivityTalmeTecAmountOfTermsBindingImpl.
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTAMOUNTOFTERMS: {
        if ("layout/activity_payment_arrangement_amount_of_terms_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTalmeTecAmountOfTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_amount_of_terms is invalid. Received: " + tag);
      }
      // Id 50, the highest id this method can receive from getDataBinder.
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTCONFIRMATION: {
        if ("layout/activity_payment_arrangement_confirmation_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTalmeTecConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_confirmation is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so an owned group-0 layout never reaches this
    // return; only an id routed here without a case would.
    return null;
  }

  /**
   * Handles ids 51 to 100, reached when (id - 1) / 50 = 1. Every case here passes the single view
   * directly; none of these layouts takes a View array.
   */
  private final ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id routed here; builds ActivityTalmeTecIntroBindingImpl, continuing the
      // set that starts with 49 and 50 in method 0.
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTINTRO: {
        if ("layout/activity_payment_arrangement_intro_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTalmeTecIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTINVOICES: {
        if ("layout/activity_payment_arrangement_select_invoices_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTalmeTecSelectInvoicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_select_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTSELECTSTARTDATE: {
        if ("layout/activity_payment_arrangement_select_startdate_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTalmeTecSelectStartdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_select_startdate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTBOTTOMSHEET: {
        if ("layout/activity_payment_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPaymentBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSTATUS: {
        if ("layout/activity_payment_status_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPaymentStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_status is invalid. Received: " + tag);
      }
      // Case 56 follows case 55, as the values are consecutive even though the constants were
      // declared apart.
      case  LAYOUT_ACTIVITYPAYMENTADVICE: {
        if ("layout/activity_paymentadvice_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPaymentadviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paymentadvice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTADVICENEEDREADINGS: {
        if ("layout/activity_paymentadvice_needreadings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPaymentadviceNeedreadingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paymentadvice_needreadings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCES: {
        if ("layout/activity_preferences_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPreferencesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityProductDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALTIMEYEARNOTE: {
        // The expected tag follows the resource name activity_realtime_cynevia; the case builds
        // ActivityRealtimeCyneviaBindingImpl.
        if ("layout/activity_realtime_cynevia_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRealtimeCyneviaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_realtime_cynevia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
        if ("layout/activity_recoverpassword_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRecoverpasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recoverpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCUSTOMERNUMBER: {
        if ("layout/activity_register_customernumber_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterCustomernumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_customernumber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEREMAILPASSWORD: {
        if ("layout/activity_register_email_password_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterEmailPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPASSWORD: {
        if ("layout/activity_register_password_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERUSERNAME: {
        if ("layout/activity_register_username_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterUsernameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_username is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERWELCOME: {
        if ("layout/activity_register_welcome_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERZIPCODE: {
        if ("layout/activity_register_zipcode_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityRegisterZipcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_zipcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOOLERCOUNT: {
        if ("layout/activity_select_cooler_count_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySelectCoolerCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cooler_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDRYERTYPE: {
        if ("layout/activity_select_dryer_type_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySelectDryerTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_dryer_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEDETAILS: {
        if ("layout/activity_service_product_maintenance_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_product_maintenance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPRODUCTMAINTENANCEOVERVIEW: {
        if ("layout/activity_service_product_maintenance_overview_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_product_maintenance_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNEW: {
        if ("layout/activity_settingsnew_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySettingsnewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settingsnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLARINTAKE: {
        if ("layout/activity_solarintake_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySolarintakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_solarintake is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTSUBMITMETERREADINGS: {
        if ("layout/activity_start_submit_meter_readings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityStartSubmitMeterReadingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_submit_meter_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUKJEZON: {
        if ("layout/activity_stukjezon_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityStukjezonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stukjezon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUKJEZONCONFIRM: {
        if ("layout/activity_stukjezon_confirm_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityStukjezonConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stukjezon_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUKJEZONPRODUCTPAGE: {
        if ("layout/activity_stukjezon_product_page_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityStukjezonProductPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stukjezon_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITADHOCMETERREADINGS: {
        if ("layout/activity_submit_adhoc_meter_readings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySubmitAdhocMeterReadingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_adhoc_meter_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITMETERREADINGS: {
        if ("layout/activity_submit_meter_readings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySubmitMeterReadingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_meter_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUNIVERSEINTAKEBOTTOMSHEET: {
        if ("layout/activity_suniverse_intake_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySuniverseIntakeBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_suniverse_intake_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMBOTTOMSHEET: {
        if ("layout/activity_term_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityTermBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWMETERREADINGS: {
        if ("layout/activity_view_meter_readings_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityViewMeterReadingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_meter_readings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Builds ElmeVelPagesBindingImpl for the layout energy_profile_pages.
      case  LAYOUT_ENERGYPROFILEPAGES: {
        if ("layout/energy_profile_pages_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ElmeVelPagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for energy_profile_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOILERCOMFORTCHECKINTRO: {
        if ("layout/fragment_boilercomfort_check_intro_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentBoilercomfortCheckIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boilercomfort_check_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOILERCOMFORTCHECKQUESTIONS: {
        if ("layout/fragment_boilercomfort_check_questions_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentBoilercomfortCheckQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boilercomfort_check_questions is invalid. Received: " + tag);
      }
      // Cases 89 to 96 build FragmentMitaNex...BindingImpl classes while matching
      // fragment_happy_power_... tags.
      case  LAYOUT_FRAGMENTHAPPYPOWERCHOOSECONFIGURATION: {
        if ("layout/fragment_happy_power_choose_configuration_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexChooseConfigurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_choose_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERCHOOSEMOMENT: {
        if ("layout/fragment_happy_power_choose_moment_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexChooseMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_choose_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERCONFIRM: {
        if ("layout/fragment_happy_power_confirm_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEBODY: {
        if ("layout/fragment_happy_power_dashboard_active_body_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardActiveBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_dashboard_active_body is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDACTIVEHEADER: {
        if ("layout/fragment_happy_power_dashboard_active_header_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardActiveHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_dashboard_active_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDHISTORYBODY: {
        if ("layout/fragment_happy_power_dashboard_history_body_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardHistoryBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_dashboard_history_body is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERDASHBOARDINRESTHEADER: {
        if ("layout/fragment_happy_power_dashboard_in_rest_header_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexDashboardInRestHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_dashboard_in_rest_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYPOWERDETAILSHISTORY: {
        if ("layout/fragment_happy_power_details_history_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentMitaNexDetailsHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_power_details_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSAGE: {
        if ("layout/fragment_usage_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentUsageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSAGECONTAINER: {
        if ("layout/fragment_usage_container_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentUsageContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_container is invalid. Received: " + tag);
      }
      // Id 100, the last case of group 1; 101 goes to method 2.
      case  LAYOUT_INCLUDECONTACTDETAILSFORM: {
        if ("layout/include_contact_details_form_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.IncludeContactDetailsFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_contact_details_form is invalid. Received: " + tag);
      }
    }
    // With cases for all ids 51 to 100, no id from the table arrives at this return.
    return null;
  }

  /**
   * Handles ids 101 to 150. Nine of its cases wrap the view in a one-element array because those
   * binding classes take a View array; the rest pass the view directly.
   */
  private final ViewDataBinding internalGetViewDataBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, the first id routed here since (101 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMHEATPUMPCALCULATION: {
        if ("layout/list_item_heat_pump_calculation_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ListItemHeatPumpCalculationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_heat_pump_calculation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDREADINGSWIDGET: {
        if ("layout/view_add_readings_widget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewAddReadingsWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_readings_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCMETERRECORDINGSUMMARYVIEW: {
        if ("layout/view_adhoc_meter_recording_summary_view_0".equals(tag)) {
          // Wraps the root in a one-element array for the View-array constructor; the View[]
          // overload builds the same class from the caller's array.
          return new com.seldavan.enecoapp.databinding.ViewAdhocMeterRecordingSummaryViewBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_meter_recording_summary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADHOCREADINGREMINDER: {
        if ("layout/view_adhoc_reading_reminder_0".equals(tag)) {
          // Id 104 is wrapped the same way as 103.
          return new com.seldavan.enecoapp.databinding.ViewAdhocReadingReminderBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_adhoc_reading_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTPAGE: {
        if ("layout/view_boilercomfort_page_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTQUESTION: {
        if ("layout/view_boilercomfort_question_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTQUESTIONANSWER: {
        if ("layout/view_boilercomfort_question_answer_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortQuestionAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSECTION: {
        if ("layout/view_boilercomfort_subscription_section_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortSubscriptionSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_subscription_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTSUBSCRIPTIONSUMMARY: {
        if ("layout/view_boilercomfort_subscription_summary_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortSubscriptionSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_subscription_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBREAKDOWNCATEGORIES: {
        if ("layout/view_breakdown_categories_0".equals(tag)) {
          // Id 110 needs the array wrapper too, as does 111 just below.
          return new com.seldavan.enecoapp.databinding.ViewBreakdownCategoriesBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_breakdown_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBREAKDOWNLOADER: {
        if ("layout/view_breakdown_loader_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBreakdownLoaderBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_breakdown_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBREAKDOWNONBOARDINGHOMEWIDGET: {
        if ("layout/view_breakdown_onboarding_home_widget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBreakdownOnboardingHomeWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_breakdown_onboarding_home_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTACTDETAILSSUMMARY: {
        if ("layout/view_contact_details_summary_0".equals(tag)) {
          // Id 113 is wrapped as well; its array twin is the second case in the View[] overload.
          return new com.seldavan.enecoapp.databinding.ViewContactDetailsSummaryBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contact_details_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOWNLOAD: {
        if ("layout/view_download_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_download is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYPROFILEBUILDING: {
        if ("layout/view_energy_profile_building_0".equals(tag)) {
          // Cases 115 to 117 build ViewElmeVel...BindingImpl classes for view_energy_profile_...
          // layouts.
          return new com.seldavan.enecoapp.databinding.ViewElmeVelBuildingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energy_profile_building is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYPROFILEELECTRICALAPPLIANCES: {
        if ("layout/view_energy_profile_electrical_appliances_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewElmeVelElectricalAppliancesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energy_profile_electrical_appliances is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYPROFILEGASAPPLIANCES: {
        if ("layout/view_energy_profile_gas_appliances_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewElmeVelGasAppliancesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energy_profile_gas_appliances is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPE: {
        if ("layout/view_energyreportdetail_energytype_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energyreportdetail_energytype is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMELECTRICITY: {
        if ("layout/view_energyreportdetail_energytype_bottom_electricity_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBottomElectricityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energyreportdetail_energytype_bottom_electricity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYREPORTDETAILENERGYTYPEBOTTOMGAS: {
        if ("layout/view_energyreportdetail_energytype_bottom_gas_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewEnergyreportdetailEnergytypeBottomGasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energyreportdetail_energytype_bottom_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERGYREPORTDETAILREDELIVERY: {
        if ("layout/view_energyreportdetail_redelivery_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewEnergyreportdetailRedeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_energyreportdetail_redelivery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENERYREPORTDETAILTOTAL: {
        if ("layout/view_eneryreportdetail_total_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewEneryreportdetailTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_eneryreportdetail_total is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERDASHBOARDSETTINGS: {
        if ("layout/view_happy_power_dashboard_settings_0".equals(tag)) {
          // Cases 124 to 132 build ViewMitaNex...BindingImpl classes while matching
          // view_happy_power_... tags.
          return new com.seldavan.enecoapp.databinding.ViewMitaNexDashboardSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_dashboard_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERHISTORYITEM: {
        if ("layout/view_happy_power_history_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERHISTORYMOMENTITEM: {
        if ("layout/view_happy_power_history_moment_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexHistoryMomentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_history_moment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERLANDING: {
        if ("layout/view_happy_power_landing_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERLANDINGFAILURE: {
        if ("layout/view_happy_power_landing_failure_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexLandingFailureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_landing_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERNEXTMOMENT: {
        if ("layout/view_happy_power_next_moment_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexNextMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_next_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERONBOARDINGITEM: {
        if ("layout/view_happy_power_onboarding_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexOnboardingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_onboarding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERREMAININGHOURS: {
        if ("layout/view_happy_power_remaining_hours_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexRemainingHoursBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_remaining_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAPPYPOWERTILE: {
        if ("layout/view_happy_power_tile_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMitaNexTileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_happy_power_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEATPOMPPRODUCTCALCULATOR: {
        if ("layout/view_heat_pomp_product_calculator_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewHeatPompProductCalculatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_heat_pomp_product_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVOICEYEARNOTE: {
        // Tag and class follow the resource name view_invoice_cynevia rather than the constant's
        // name.
        if ("layout/view_invoice_cynevia_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewInvoiceCyneviaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_invoice_cynevia is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSELECTOR: {
        if ("layout/view_item_selector_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewItemSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANDATESTATUS: {
        if ("layout/view_mandate_status_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewMandateStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mandate_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOUTSTANDINGMETERREADINGWIDGET: {
        if ("layout/view_outstandingmeterreading_widget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewOutstandingmeterreadingWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_outstandingmeterreading_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTADVICECASHBACK: {
        if ("layout/view_payment_advice_cashback_0".equals(tag)) {
          // Id 138, wrapped in an array; its case comes first of the 138 to 142 run.
          return new com.seldavan.enecoapp.databinding.ViewPaymentAdviceCashbackBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_payment_advice_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTARRANGEMENT: {
        if ("layout/view_payment_arrangement_0".equals(tag)) {
          // Id 139 builds ViewTalmeTecBindingImpl from the single view, with no array.
          return new com.seldavan.enecoapp.databinding.ViewTalmeTecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_arrangement is invalid. Received: " + tag);
      }
      // Id 140 takes the single view directly, unlike its neighbours 138, 141 and 142.
      case  LAYOUT_VIEWPAYMENTADVICEBAR: {
        if ("layout/view_paymentadvice_bar_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPaymentadviceBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_paymentadvice_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTADVICEGRAPH: {
        if ("layout/view_paymentadvice_graph_0".equals(tag)) {
          // Id 141 is wrapped in an array, as is 142 just below.
          return new com.seldavan.enecoapp.databinding.ViewPaymentadviceGraphBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paymentadvice_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTADVICEINFO: {
        if ("layout/view_paymentadvice_info_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPaymentadviceInfoBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paymentadvice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTSTATUSERROR: {
        if ("layout/view_paymentstatus_error_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPaymentstatusErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_paymentstatus_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTSTATUSSUCCESS: {
        if ("layout/view_paymentstatus_success_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPaymentstatusSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_paymentstatus_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUPRECOVERPASSWORD: {
        if ("layout/view_popup_recoverpassword_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPopupRecoverpasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_recoverpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTDETAILSMETERINFO: {
        if ("layout/view_productdetails_meterinfo_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewProductdetailsMeterinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_productdetails_meterinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEMANDATE: {
        if ("layout/view_profile_mandate_0".equals(tag)) {
          // Id 147 is the last array-wrapped case in this method.
          return new com.seldavan.enecoapp.databinding.ViewProfileMandateBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_profile_mandate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROMOTIONOFFER: {
        if ("layout/view_promotion_offer_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewPromotionOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_promotion_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREALTIMEYEARNOTEDETAILS: {
        // Ids 149 and 150 match tags spelled with realtime_cynevia and build
        // ViewRealtimeCynevia...BindingImpl classes.
        if ("layout/view_realtime_cynevia_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewRealtimeCyneviaDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_realtime_cynevia_details is invalid. Received: " + tag);
      }
      // Id 150, the last id routed here; 151 goes to method 3.
      case  LAYOUT_VIEWREALTIMEYEARNOTEDOWNLOAD: {
        if ("layout/view_realtime_cynevia_download_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewRealtimeCyneviaDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_realtime_cynevia_download is invalid. Received: " + tag);
      }
    }
    // With cases for all ids 101 to 150, no id from the table arrives at this return.
    return null;
  }

  /**
   * Handles local ids 151 to 196. It is the last group routed by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int localizedLayoutId, Object tag) {
    // Holds 46 cases, one for each id from 151 to 196.
    switch(localizedLayoutId) {
      // Id 151, the first id routed here since (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWSAVINGSWIDGET: {
        if ("layout/view_savings_widget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewSavingsWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEPRODUCTMAINTENANCEOVERVIEWWINDOW: {
        if ("layout/view_service_product_maintenance_overview_window_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewServiceProductMaintenanceOverviewWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_service_product_maintenance_overview_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSCOSTSBLOCK: {
        if ("layout/view_service_product_maintentance_details_costs_block_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsCostsBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_service_product_maintentance_details_costs_block is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSICONROW: {
        if ("layout/view_service_product_maintentance_details_icon_row_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsIconRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_service_product_maintentance_details_icon_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSINFOTEXT: {
        if ("layout/view_service_product_maintentance_details_info_text_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsInfoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_service_product_maintentance_details_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEPRODUCTMAINTENTANCEDETAILSTEXTROW: {
        if ("layout/view_service_product_maintentance_details_text_row_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewServiceProductMaintentanceDetailsTextRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_service_product_maintentance_details_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOLARINTAKEBANNER: {
        if ("layout/view_solarintake_banner_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewSolarintakeBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_solarintake_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUKJEZONBANNER: {
        if ("layout/view_stukjezon_banner_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewStukjezonBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stukjezon_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUNIVERSECONTACTITEM: {
        if ("layout/view_suniverse_contact_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewSuniverseContactItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_suniverse_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSAGEENERGYTYPEVIEW: {
        if ("layout/view_usage_energytype_view_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewUsageEnergytypeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_usage_energytype_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSAGEREADINGSWIDGET: {
        if ("layout/view_usage_readings_widget_0".equals(tag)) {
          // Id 161 is the only case in this method that wraps the root in a one-element array for
          // a View-array constructor.
          return new com.seldavan.enecoapp.databinding.ViewUsageReadingsWidgetBindingImpl(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_usage_readings_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWIDGETNEEDREADINGSFORBUDGET: {
        if ("layout/view_widget_need_readings_for_budget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewWidgetNeedReadingsForBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_widget_need_readings_for_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYEARNOTEWIDGET: {
        if ("layout/view_cynevia_widget_0".equals(tag)) {
          // Builds ViewGalriViaBindingImpl for the tag layout/view_cynevia_widget_0.
          return new com.seldavan.enecoapp.databinding.ViewGalriViaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cynevia_widget is invalid. Received: " + tag);
      }
      // Id 164, where the ACTIVITY... names restart; it still routes here since (164 - 1) / 50 =
      // 3.
      case  LAYOUT_ACTIVITYAFCOCROSSSELLBOTTOMSHEET: {
        if ("layout/activity_afco_crosssell_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAfcoCrosssellBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_afco_crosssell_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFCOLANDINGPAGE: {
        if ("layout/activity_afco_landing_page_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAfcoLandingPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_afco_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFCOTERMSANDCONDITIONSBOTTOMSHEET: {
        if ("layout/activity_afco_terms_and_conditions_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAfcoTermsAndConditionsBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_afco_terms_and_conditions_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFCOTHANKS: {
        if ("layout/activity_afco_thanks_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAfcoThanksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_afco_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFCOUPDATEDATABOTTOMSHEET: {
        if ("layout/activity_afco_updatedata_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityAfcoUpdatedataBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_afco_updatedata_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOILERCOMFORTQUESTIONS: {
        if ("layout/activity_boilercomfort_questions_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityBoilercomfortQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boilercomfort_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEADVANCEPAYMENT: {
        if ("layout/activity_change_advance_payment_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityChangeAdvancePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_advance_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPAYMENTBOTTOMSHEET: {
        if ("layout/activity_changepayment_bottomsheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityChangepaymentBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepayment_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEDETAILS: {
        if ("layout/activity_ketel_comfort_maintenance_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityKetelComfortMaintenanceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ketel_comfort_maintenance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKETELCOMFORTMAINTENANCEPRODUCT: {
        if ("layout/activity_ketel_comfort_maintenance_product_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityKetelComfortMaintenanceProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ketel_comfort_maintenance_product is invalid. Received: " + tag);
      }
      // Id 174; this is the only path to its binding, since the View[] overload has no case for
      // it.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
        if ("layout/activity_settings_notifications_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ActivitySettingsNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOCHECKORDER: {
        if ("layout/fragment_afco_check_order_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoCheckOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_check_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOCHOOSECONTRACT: {
        if ("layout/fragment_afco_choose_contract_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoChooseContractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_choose_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOCONFIRMORDER: {
        if ("layout/fragment_afco_confirm_order_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOCROSSSELL: {
        if ("layout/fragment_afco_cross_sell_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoCrossSellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_cross_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCODETAILSBOTTOMSHEET: {
        if ("layout/fragment_afco_details_bottom_sheet_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoDetailsBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOPRICEDETAILS: {
        if ("layout/fragment_afco_price_details_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoPriceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_price_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFCOPRODUCTINFO: {
        if ("layout/fragment_afco_product_info_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentAfcoProductInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_afco_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCUSTOMERHOME: {
        if ("layout/fragment_ex_customer_home_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentExCustomerHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ex_customer_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFSERVICE: {
        if ("layout/fragment_selfservice_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.FragmentSelfserviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selfservice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADVANCEPAYMENTSLIDER: {
        if ("layout/view_advancepayment_slider_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewAdvancepaymentSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_advancepayment_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFCOBANNER: {
        if ("layout/view_afco_banner_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewAfcoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_afco_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFCOCONTRACTOFFERITEM: {
        if ("layout/view_afco_contractoffer_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewAfcoContractofferItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_afco_contractoffer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFCOOFFERITEM: {
        if ("layout/view_afco_offer_item_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_afco_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTMAINTENTANCECOSTSBLOCK: {
        if ("layout/view_boilercomfort_maintentance_costs_block_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceCostsBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_maintentance_costs_block is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEICONROW: {
        if ("layout/view_boilercomfort_maintentance_icon_row_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceIconRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_maintentance_icon_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTMAINTENTANCEINFOTEXT: {
        if ("layout/view_boilercomfort_maintentance_info_text_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceInfoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_maintentance_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOILERCOMFORTMAINTENTANCETEXTROW: {
        if ("layout/view_boilercomfort_maintentance_text_row_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewBoilercomfortMaintentanceTextRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_boilercomfort_maintentance_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKORDERPROMOTION: {
        if ("layout/view_check_order_promotion_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewCheckOrderPromotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_check_order_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBANNERWIDGET: {
        if ("layout/view_home_banner_widget_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewHomeBannerWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_banner_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKETELCOMFORTMAINTENANCEWINDOW: {
        if ("layout/view_ketel_comfort_maintenance_window_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewKetelComfortMaintenanceWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ketel_comfort_maintenance_window is invalid. Received: " + tag);
      }
      // Id 196, the highest local id and the last case of the last group.
      case  LAYOUT_VIEWNBABANNER: {
        if ("layout/view_nba_banner_0".equals(tag)) {
          return new com.seldavan.enecoapp.databinding.ViewNbaBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nba_banner is invalid. Received: " + tag);
      }
    }
    // With cases for all ids 151 to 196, no id from the table arrives at this return.
    return null;
  }

  /**
   * Returns the layout id stored under a tag string in LayoutIdLookup.sKeys, or 0 when tag is null
   * or absent; 0 is the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP.get gives.
   */
  public int getLayoutId(String tag) {
    // Null is answered before the lookup, so sKeys.get never receives a null key.
    if (tag == null) {
      return 0;
    }
    // The cast requires the stored value to be an Integer, or a ClassCastException is thrown.
    Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }
}
