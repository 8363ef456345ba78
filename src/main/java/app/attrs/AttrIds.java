/*
 * Holds fixed groups of integer attribute identifiers in public static arrays, one array per
 * group, with the values in each array in ascending order.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[]colorAttrIds={16843173,16843551,16844359,2130968675,2130969352};
    public static final int[]shapeAttrIds={2130969202,2130969203,2130969204,2130969205,2130969206,2130969207,2130969208,2130969209};
    public static final int[]paddingAttrIds={16844082,16844083,16844095,16844143,16844144,2130969200,2130969210,2130969211,2130969212,2130970057};
    public static final int[]textAttrIds={16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
    /**
     * The first entry here is the same identifier as the first entry of colorAttrIds.
     */
    public static final int[]visibilityAttrIds={16843173,16844052};
}
