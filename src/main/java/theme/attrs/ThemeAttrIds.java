/*
 * Fixed arrays of attribute resource ids, grouped into sets of one to twelve entries.
 */
package theme.attrs;

public abstract class ThemeAttrIds {
        /**
         * Within every array the ids run in ascending order. For any code that refers to an entry
         * by position, inserting or reordering entries would shift every later index.
         */
        public static final int[] twoAttrSet = new int[]{2130969740, 2130969845};
        public static final int[] twelveAttrSet = new int[]{2130969059, 2130969060, 2130969062, 2130969254, 2130969255, 2130969502, 2130969796, 2130969797, 2130969799, 2130970148, 2130970149, 2130970150};
        public static final int[] firstFourAttrSet = new int[]{2130968591, 2130969013, 2130969061, 2130970081};
        public static final int[] firstSingleAttrSet = new int[]{2130968644};
        public static final int[] sixAttrSet = new int[]{2130968867, 2130969851, 2130970131, 2130970134, 2130970135, 2130970136};
        public static final int[] secondSingleAttrSet = new int[]{2130969836};
        public static final int[] secondFourAttrSet = new int[]{2130968839, 2130968998, 2130969217, 2130969290};
        public static final int[] thirdSingleAttrSet = new int[]{2130968911};
        public static final int[] threeAttrSet = new int[]{2130969745, 2130969746, 2130969900};
}
