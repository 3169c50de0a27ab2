/*
 * Holds the integer ids that the binding classes use to name layout variables and observable
 * properties, one public static final int per name. The ids run from 0 through 296 in the order
 * listed, and the two names after that take 297 and 298. A binding compares these ids against the
 * variable id passed to its setVariable and against the field id passed to its change callback.
 * Conversion and Conversion2 write 46 and 153 as literals, and Conversion2 also reads BR.checked
 * by name. Every value must stay unique and unchanged, or a notification or a variable would reach
 * the wrong handler without any error.
 */
package com.alveno.business;

/**
 * Holds constants only, with no instance state, so callers may use a name or its number. For
 * example, Conversion2.onChangeModel tests fieldId == BR.checked, while Conversion.setVariable
 * compares against the literal 46, which is the value of BR.conversion.
 */
public class BR {
    /**
     * Field id 0 is the one both onChangeModel methods treat as a change to the whole model.
     * Receiving it sets dirty bit 1, and because bit 1 lies inside mask 5, executeBindings reads
     * every model getter again and rewrites the views.
     */
    public static final int _all = 0;
    public static final int account = 1;
    public static final int accountType = 2;
    public static final int activeModel = 3;
    public static final int addCustomer = 4;
    public static final int ageModel = 5;
    public static final int aliPayValue = 6;
    public static final int allChecked = 7;
    public static final int amount = 8;
    public static final int amountList = 9;
    public static final int backLabel = 10;
    public static final int backVisible = 11;
    public static final int barCode = 12;
    public static final int basic = 13;
    public static final int basicSaleInfo = 14;
    public static final int batchno = 15;
    public static final int belongStore = 16;
    public static final int binded = 17;
    public static final int binding = 18;
    public static final int birthday = 19;
    public static final int boss = 20;
    public static final int boy = 21;
    public static final int brandChecked = 22;
    public static final int brandName = 23;
    public static final int canChoosed = 24;
    public static final int canConfirm = 25;
    public static final int cashValue = 26;
    public static final int category = 27;
    public static final int checkNum = 28;
    /**
     * Conversion2 listens for this id. A change carrying 29 sets its dirty bit 2, which lies
     * inside mask 7 but outside mask 5, so only the check-mark visibility is redrawn and the color
     * and title are left as they were.
     */
    public static final int checked = 29;
    /**
     * This is a separate id from checked on the line above. A notification carrying 30 fails the
     * fieldId == BR.checked test in Conversion2, so that binding returns false and redraws
     * nothing.
     */
    public static final int cheked = 30;
    public static final int clickable = 31;
    public static final int code = 32;
    public static final int color = 33;
    public static final int com1 = 34;
    public static final int com2 = 35;
    public static final int com3 = 36;
    public static final int combinePay = 37;
    public static final int combineSale = 38;
    public static final int combineType = 39;
    public static final int companyCode = 40;
    public static final int companyId = 41;
    public static final int companyTag = 42;
    public static final int completion = 43;
    public static final int consumeRank = 44;
    public static final int content = 45;
    /**
     * Conversion.setVariable sends variable id 46 to setConversion, which only stores the value:
     * it sets no dirty bit and requests no rebind.
     */
    public static final int conversion = 46;
    public static final int costExpand = 47;
    public static final int count = 48;
    public static final int couponInfo = 49;
    public static final int coverImg = 50;
    public static final int createDate = 51;
    public static final int createdate = 52;
    public static final int creator = 53;
    public static final int creatorName = 54;
    public static final int curFinalPrice = 55;
    public static final int cust = 56;
    public static final int custLevelCount = 57;
    public static final int custLevelPoint = 58;
    public static final int custLevelStore = 59;
    public static final int custName = 60;
    public static final int custlevel = 61;
    public static final int customerAddCurrentDate = 62;
    /**
     * Names here that differ only in letter case carry different ids: customerName is 63 and
     * customername is 64. The same holds for finalPrice and finalprice, headImg and headimg, and
     * totalPrice and totalprice, so a model must notify the exact id a binding tests for.
     */
    public static final int customerName = 63;
    public static final int customername = 64;
    public static final int customize = 65;
    public static final int data = 66;
    public static final int date = 67;
    public static final int dateChecked = 68;
    public static final int defaultTag = 69;
    public static final int describe = 70;
    public static final int description = 71;
    public static final int detail = 72;
    public static final int detailOpened = 73;
    public static final int diffTime = 74;
    public static final int discount = 75;
    public static final int discountStr = 76;
    public static final int doneSearch = 77;
    public static final int edit = 78;
    public static final int editBrand = 79;
    public static final int editConfig = 80;
    public static final int editPrice = 81;
    public static final int editShop = 82;
    public static final int editor = 83;
    public static final int end = 84;
    public static final int endPrice = 85;
    public static final int end_birthday = 86;
    public static final int end_judge = 87;
    public static final int end_request = 88;
    public static final int endtime = 89;
    public static final int filterType = 90;
    public static final int filtered = 91;
    public static final int finalPrice = 92;
    public static final int finalprice = 93;
    public static final int focusAble = 94;
    public static final int formateDate = 95;
    public static final int fullPath = 96;
    public static final int gather = 97;
    public static final int girl = 98;
    public static final int goods = 99;
    public static final int goodsBrand = 100;
    public static final int goodsCount = 101;
    public static final int goodsName = 102;
    public static final int guideEdit = 103;
    public static final int guiderText = 104;
    public static final int hasAddCust = 105;
    public static final int hasCustomer = 106;
    public static final int hasData = 107;
    public static final int hasLeftPrice = 108;
    public static final int hasLike = 109;
    public static final int hasModifyPrice = 110;
    public static final int hasPrice = 111;
    public static final int hasRead = 112;
    public static final int hasRemark = 113;
    public static final int hasSame = 114;
    public static final int headImg = 115;
    public static final int headimg = 116;
    public static final int height = 117;
    public static final int hobby = 118;
    public static final int image = 119;
    public static final int imgRes = 120;
    public static final int index = 121;
    public static final int info = 122;
    public static final int initiator = 123;
    public static final int input = 124;
    public static final int isAdd = 125;
    public static final int isChecked = 126;
    public static final int isDistribution = 127;
    public static final int isEdit = 128;
    public static final int isFace = 129;
    public static final int isGift = 130;
    public static final int isLast = 131;
    public static final int isNew = 132;
    public static final int isReplace = 133;
    public static final int isShare = 134;
    public static final int isStore = 135;
    public static final int isTimeCompare = 136;
    public static final int isTwoCompare = 137;
    public static final int isVIP = 138;
    public static final int isWeCust = 139;
    public static final int isYear = 140;
    public static final int item = 141;
    public static final int keyBoardOn = 142;
    public static final int label = 143;
    public static final int label1 = 144;
    public static final int label2 = 145;
    public static final int labelText = 146;
    public static final int ldl = 147;
    public static final int leftPercent = 148;
    public static final int leftPrice = 149;
    public static final int levelName = 150;
    public static final int loginName = 151;
    public static final int merchantName = 152;
    /**
     * Both bindings accept variable id 153 in setVariable and cast the value to their own model
     * type, so passing an object of another type under 153 throws ClassCastException. After
     * storing the model, setModel announces 153 again through notifyPropertyChanged.
     */
    public static final int model = 153;
    public static final int moneyEdit = 154;
    public static final int month = 155;
    public static final int name = 156;
    public static final int needPay = 157;
    public static final int newsCount = 158;
    public static final int newsVisibility = 159;
    public static final int nickname = 160;
    public static final int notice = 161;
    public static final int number = 162;
    public static final int online = 163;
    public static final int onlineOrderMode = 164;
    public static final int opType = 165;
    public static final int open = 166;
    public static final int operationCount = 167;
    public static final int orderType = 168;
    public static final int orderid = 169;
    public static final int ordernum = 170;
    public static final int orderstatus = 171;
    public static final int passengerFlowVolumeList = 172;
    public static final int password = 173;
    public static final int percent = 174;
    public static final int phone = 175;
    public static final int platformTag = 176;
    public static final int posValue = 177;
    public static final int position = 178;
    public static final int price = 179;
    public static final int priceDiff = 180;
    public static final int productEndDate = 181;
    public static final int productStartDate = 182;
    public static final int products = 183;
    public static final int profit = 184;
    public static final int profitUp = 185;
    public static final int qrCode = 186;
    public static final int qrCodeBmp = 187;
    public static final int rankDate = 188;
    public static final int remark = 189;
    public static final int remarks = 190;
    public static final int replaceSize = 191;
    public static final int requiredConfig = 192;
    public static final int resId = 193;
    public static final int returnGoods = 194;
    public static final int returnPrice = 195;
    public static final int returnText = 196;
    public static final int rows = 197;
    public static final int sale = 198;
    public static final int saleAmountLabel = 199;
    public static final int saleEdit = 200;
    public static final int saleLabel = 201;
    public static final int saleNumLabel = 202;
    public static final int saleToggle = 203;
    public static final int salesAmount = 204;
    public static final int salesCount = 205;
    public static final int salesNum = 206;
    public static final int salesOrders = 207;
    public static final int salesPrice = 208;
    public static final int salesVolume = 209;
    public static final int scaleDate = 210;
    public static final int scaleDateCom = 211;
    public static final int scanLength = 212;
    public static final int scanType = 213;
    public static final int season = 214;
    public static final int selectColor = 215;
    public static final int selectLocal = 216;
    public static final int sex = 217;
    public static final int sexLabel = 218;
    public static final int sexModel = 219;
    public static final int sexName = 220;
    public static final int shareName = 221;
    public static final int showCustomer = 222;
    public static final int showDetails = 223;
    public static final int showFilter = 224;
    public static final int showGrid = 225;
    public static final int showGuider = 226;
    public static final int showImage = 227;
    public static final int showOperator = 228;
    public static final int showState = 229;
    public static final int showStatus = 230;
    public static final int signUserName = 231;
    public static final int smsLabel = 232;
    public static final int sortName = 233;
    public static final int standard = 234;
    public static final int start = 235;
    public static final int startDate = 236;
    public static final int startPrice = 237;
    public static final int start_birthday = 238;
    public static final int start_judge = 239;
    public static final int start_request = 240;
    public static final int state = 241;
    public static final int status = 242;
    public static final int stickTag = 243;
    public static final int stock = 244;
    public static final int stockIn = 245;
    public static final int stockLabel = 246;
    public static final int stockToggle = 247;
    public static final int storeExpand = 248;
    public static final int storeMinus = 249;
    public static final int storeRank = 250;
    public static final int style = 251;
    public static final int styleCode = 252;
    public static final int stylecode = 253;
    public static final int supplier = 254;
    public static final int swapCheckUserName = 255;
    public static final int swapCompanyName = 256;
    public static final int swapProductOrderNo = 257;
    public static final int swapTotalCount = 258;
    public static final int swapType = 259;
    public static final int swapUserName = 260;
    public static final int tagName = 261;
    public static final int tagOpen = 262;
    public static final int tags = 263;
    public static final int target = 264;
    public static final int targetCompanyName = 265;
    public static final int targetSales = 266;
    public static final int timeSort = 267;
    public static final int title = 268;
    public static final int titleText = 269;
    public static final int today = 270;
    public static final int todayPage = 271;
    public static final int todaySalesAmount = 272;
    public static final int todaySalesNum = 273;
    public static final int todaySalesOrders = 274;
    public static final int toggled = 275;
    public static final int topimg = 276;
    public static final int total = 277;
    public static final int totalPrice = 278;
    public static final int totalStock = 279;
    public static final int totalprice = 280;
    public static final int type = 281;
    public static final int typeName = 282;
    public static final int up = 283;
    public static final int upF = 284;
    public static final int valid = 285;
    public static final int verify = 286;
    public static final int vipEdit = 287;
    public static final int visible = 288;
    public static final int volume = 289;
    public static final int warn = 290;
    public static final int weChatValue = 291;
    public static final int wechat = 292;
    public static final int week = 293;
    public static final int weekName = 294;
    public static final int year = 295;
    /**
     * This closes the consecutive block: ids 0 through 296 map one to one onto the names above,
     * with no gaps and no repeats, which gives 297 values before the two appended names.
     */
    public static final int zkl = 296;
    // Names the code notifies but the generated list lacks; numbered after the last one so the
    // literal ids in the binding classes keep their meaning.
    public static final int add = 297;
    /**
     * At 298 this is the highest id, so the table holds 299 distinct values from 0 through 298.
     */
    public static final int gift = 298;
}
