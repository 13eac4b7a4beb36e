package DalsaVio;

/** Styleable attribute ids for ViewPager2. */
public final class TeraTransZooAD_2 {
  private TeraTransZooAD_2() {}

  public static final class TeraTransZooAD_3 {
    /**
     * Single entry; the constant below is its index.
     */
    public static final int[] ViewPager2 = new int[] { android.R.attr.orientation };

    public static final int ViewPager2_android_orientation = 0;

    private TeraTransZooAD_3() {}
  }
}
