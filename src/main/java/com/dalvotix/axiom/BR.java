/*
 * Holds one int constant per name, numbered 0 to 100 with no gaps or repeats, so each name maps to
 * a distinct key usable in switches or lookups. Names are ordered by raw character code,
 * case-sensitive, and numbered in that order, so a value reflects only a name's position in the
 * list. The fields are static final compile-time constants, so Java inlines them into callers and
 * any renumbering needs those callers recompiled.
 */
package com.dalvotix.axiom;

public class BR {
  /**
   * Takes 0 and sits first because the underscore's character code is below every lowercase
   * letter, which leaves the named entries to start at 1.
   */
  public static final int _all = 0;

  public static final int add = 1;

  public static final int addressLine = 2;

  public static final int basePrice = 3;

  public static final int bundlesListener = 4;

  public static final int buy = 5;

  public static final int buyNowListener = 6;

  public static final int cdvm = 7;

  public static final int city = 8;

  public static final int clvm = 9;

  public static final int colorName = 10;

  public static final int colorVal = 11;

  public static final int compare = 12;

  public static final int compareListener = 13;

  public static final int contactNo = 14;

  public static final int cost = 15;

  public static final int count = 16;

  public static final int country = 17;

  public static final int cvm = 18;

  public static final int damageListener = 19;

  public static final int date = 20;

  public static final int decrementListener = 21;

  public static final int deleteListener = 22;

  public static final int detail = 23;

  public static final int discount = 24;

  public static final int discountedPrice = 25;

  public static final int email = 26;

  public static final int errid = 27;

  public static final int finalPrice = 28;

  public static final int fvm = 29;

  public static final int hadBundle = 30;

  public static final int hasChildren = 31;

  public static final int hasCompare = 32;

  public static final int hasDamageInsurance = 33;

  public static final int hasOffer = 34;

  public static final int hasVas = 35;

  public static final int hndlr = 36;

  public static final int imgOne = 37;

  public static final int imgTwo = 38;

  public static final int imgurl = 39;

  /**
   * Worked ordering example: inStock (40) comes before incrementListener (41) because uppercase S
   * sorts below lowercase c; likewise imgOne, imgTwo and imgurl run 37 to 39.
   */
  public static final int inStock = 40;

  public static final int incrementListener = 41;

  public static final int info = 42;

  public static final int isBuyable = 43;

  public static final int isLoading = 44;

  public static final int isSaved = 45;

  public static final int isSelected = 46;

  public static final int isSingleLine = 47;

  public static final int item = 48;

  public static final int itemOne = 49;

  public static final int itemTwo = 50;

  public static final int listener = 51;

  public static final int mobileNumber = 52;

  public static final int name = 53;

  public static final int nameOne = 54;

  public static final int nameTwo = 55;

  public static final int noadd = 56;

  public static final int nothanks = 57;

  public static final int notificationsViewModel = 58;

  public static final int offer = 59;

  public static final int oldPrice = 60;

  public static final int onAddressClick = 61;

  public static final int openClose = 62;

  public static final int orderId = 63;

  public static final int ordernumber = 64;

  public static final int position = 65;

  public static final int price = 66;

  public static final int product = 67;

  public static final int productAvailableListener = 68;

  public static final int productDescription = 69;

  public static final int productTitle = 70;

  public static final int productUrl = 71;

  public static final int purchaseDate = 72;

  public static final int qnty = 73;

  public static final int quantity = 74;

  public static final int readMoreClick = 75;

  public static final int remove = 76;

  public static final int reviewDetail = 77;

  public static final int saveForListener = 78;

  /**
   * saveForListener (78) comes before saveListener (79) because F sorts below L.
   */
  public static final int saveListener = 79;

  public static final int screen = 80;

  public static final int select = 81;

  public static final int selected = 82;

  public static final int shareListener = 83;

  public static final int shopmore = 84;

  public static final int skey = 85;

  public static final int slctd = 86;

  public static final int sorting = 87;

  public static final int street = 88;

  public static final int sval = 89;

  public static final int tag = 90;

  public static final int termsClick = 91;

  public static final int title = 92;

  public static final int ttl = 93;

  public static final int txtBuy = 94;

  /**
   * txtBuy (94) precedes txtbtnBuy (95) because B sorts below b, by the same case-sensitive rule.
   */
  public static final int txtbtnBuy = 95;

  public static final int url = 96;

  public static final int value = 97;

  public static final int vas = 98;

  public static final int vasproducts = 99;

  /**
   * Highest value and last entry; adding a name that sorts earlier would shift this and every
   * later value up by one, so code should refer to these fields rather than to their numbers.
   */
  public static final int vm = 100;
}
