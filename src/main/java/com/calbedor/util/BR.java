/*
 * Lists the same 108 property ids, 0 through 107, that the broadcast module declares, so either
 * class can be used to raise or match a change. The values are compile-time constants copied into
 * callers. Changing one table without the other lets the two modules disagree on what an id means.
 */
package com.calbedor.util;

/**
 * These are the binding property ids for the util module, with the same names and values as
 * com.calbedor.broadcast.BR. Ids are assigned alphabetically after _all at 0, so inserting a name
 * renumbers the rest.
 */
public class BR {
    /**
     * 0 is not a property of its own; raising it tells observers that every property may have
     * changed.
     */
    public static final int _all = 0;

    public static final int account = 1;
    public static final int actualName = 2;
    public static final int ad = 3;
    public static final int agreed = 4;
    public static final int anonymous = 5;
    public static final int app = 6;
    public static final int avatar = 7;
    public static final int bannerVisible = 8;
    public static final int birthday = 9;
    public static final int cache = 10;
    public static final int canGoBack = 11;
    public static final int certification = 12;
    public static final int clue = 13;
    public static final int code = 14;
    public static final int collectClickable = 15;
    public static final int collected = 16;

    /**
     * content, hint and title are set apart from their neighbours. Together with _all, they are
     * the four names held in this module's mapper name table.
     */
    public static final int content = 17;

    public static final int count = 18;
    public static final int current = 19;
    public static final int dark = 20;
    public static final int darkMode = 21;
    public static final int debug = 22;
    public static final int deleted = 23;
    public static final int description = 24;
    public static final int draft = 25;
    public static final int dynamic = 26;
    public static final int effective = 27;
    public static final int elder = 28;
    public static final int enabled = 29;
    public static final int finishVisible = 30;
    public static final int focus = 31;
    public static final int fullscreen = 32;
    public static final int gender = 33;

    public static final int hint = 34;

    public static final int hotVisible = 35;
    public static final int identificationNumber = 36;
    /**
     * BackMedia precedes FrontMedia at 37 and 38 because B sorts before F. Names that share a long
     * prefix are ordered by their first differing character.
     */
    public static final int identificationPhotoBackMedia = 37;
    public static final int identificationPhotoFrontMedia = 38;
    public static final int information = 39;
    public static final int introduction = 40;
    public static final int inviterCode = 41;
    public static final int isBannerVisible = 42;
    /**
     * The is-prefixed names gather between 42 and 55 because they sort under i, far from plain
     * forms such as collectClickable at 15.
     */
    public static final int isCollectClickable = 43;
    public static final int isCollectUnclickable = 44;
    public static final int isDownloading = 45;
    public static final int isEdited = 46;
    public static final int isHistoryVisible = 47;
    public static final int isHotVisible = 48;
    public static final int isLikeClickable = 49;
    public static final int isLikeUnclickable = 50;
    public static final int isMedia = 51;
    public static final int isPlaybackVisible = 52;
    public static final int isResultVisible = 53;
    public static final int isSaving = 54;
    public static final int isSubmitting = 55;
    public static final int likeClickable = 56;
    /**
     * liked (57) comes before liking (58) because e sorts before i, and both sit right after
     * likeClickable at 56.
     */
    public static final int liked = 57;
    public static final int liking = 58;
    public static final int locatable = 59;
    public static final int loggedIn = 60;
    public static final int mediaList = 61;
    public static final int menuEmpty = 62;
    public static final int model = 63;
    public static final int name = 64;
    public static final int news = 65;
    public static final int numberOfCollection = 66;
    public static final int numberOfCommentary = 67;
    public static final int numberOfFans = 68;
    public static final int numberOfLike = 69;
    public static final int numberOfLikes = 70;
    public static final int numberOfSubscription = 71;
    public static final int phone = 72;
    public static final int photographable = 73;
    public static final int positive = 74;
    public static final int prepared = 75;
    public static final int progress = 76;
    public static final int publication = 77;
    public static final int published = 78;
    public static final int report = 79;
    public static final int sameDomain = 80;
    /**
     * scrolledToTabView takes 81 ahead of scrolledToToolbar at 82, decided by a before o.
     */
    public static final int scrolledToTabView = 81;
    public static final int scrolledToToolbar = 82;
    public static final int scrolledToTop = 83;
    public static final int shareEmpty = 84;
    public static final int shareable = 85;
    public static final int signedIn = 86;
    public static final int size = 87;
    public static final int skinValid = 88;
    public static final int state = 89;
    public static final int storable = 90;
    /**
     * The stringOf names sort after every numberOf name, so stringOfCollection is 91 while
     * numberOfCollection is 66.
     */
    public static final int stringOfCollection = 91;
    public static final int stringOfCommentary = 92;
    public static final int stringOfLikes = 93;
    public static final int subscribed = 94;
    public static final int subscribing = 95;
    public static final int suggestion = 96;
    public static final int sum = 97;

    public static final int title = 98;

    public static final int tooLong = 99;
    public static final int topic = 100;
    /**
     * topicVisible (101) follows topic (100) because a name that is a prefix of a longer one
     * always sorts first.
     */
    public static final int topicVisible = 101;
    public static final int unread = 102;
    public static final int user = 103;
    public static final int userVisible = 104;
    public static final int value = 105;
    public static final int video = 106;
    /**
     * wifiAuto holds the highest id, so a name sorting after it would take 108 without moving any
     * existing id.
     */
    public static final int wifiAuto = 107;

}
