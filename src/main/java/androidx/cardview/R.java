package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Background color of the card.
     */
    public static final int cardBackgroundColor = 2130903165;

    /**
     * Corner radius
     */
    public static final int cardCornerRadius = 2130903166;

    /**
     * Elevation
     */
    public static final int cardElevation = 2130903167;

    /**
     * Maximum Elevation
     */
    public static final int cardMaxElevation = 2130903169;

    public static final int cardPreventCornerOverlap = 2130903170;

    public static final int cardUseCompatPadding = 2130903171;

    /**
     * Inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPadding = 2130903263;

    /**
     * Bottom padding between the edges of the Card and children of CardView.
     */
    public static final int contentPaddingBottom = 2130903264;

    /**
     * Left padding between the edges of the Card and children of CardView.
     */
    public static final int contentPaddingLeft = 2130903266;

    /**
     * Right padding between the edges of the Card and children of CardView.
     */
    public static final int contentPaddingRight = 2130903267;

    /**
     * Top padding between the edges of the Card and children of CardView.
     */
    public static final int contentPaddingTop = 2130903269;

    public static final int cardViewStyle = 2130903172;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131034160;

    public static final int cardview_light_background = 2131034161;

    public static final int cardview_shadow_end_color = 2131034162;

    public static final int cardview_shadow_start_color = 2131034163;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131099730;

    /**
     * Default CardView elevation value.
     */
    public static final int cardview_default_elevation = 2131099731;

    /**
     * Default CardView corner radius value.
     */
    public static final int cardview_default_radius = 2131099732;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131820561;

    public static final int CardView = 2131820774;

    public static final int CardView_Dark = 2131820775;

    public static final int CardView_Light = 2131820776;

    private style() {}
  }

  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#minHeight android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_android_minHeight = 1;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#minWidth android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_android_minWidth = 0;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardBackgroundColor androidx.cardview.R.attr#cardBackgroundColor}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardCornerRadius androidx.cardview.R.attr#cardCornerRadius}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardElevation androidx.cardview.R.attr#cardElevation}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardElevation = 4;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardMaxElevation androidx.cardview.R.attr#cardMaxElevation}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardPreventCornerOverlap androidx.cardview.R.attr#cardPreventCornerOverlap}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardUseCompatPadding androidx.cardview.R.attr#cardUseCompatPadding}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#contentPadding androidx.cardview.R.attr#contentPadding}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPadding = 8;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#contentPaddingBottom androidx.cardview.R.attr#contentPaddingBottom}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#contentPaddingLeft androidx.cardview.R.attr#contentPaddingLeft}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#contentPaddingRight androidx.cardview.R.attr#contentPaddingRight}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * This symbol is the offset where the {@link
     * androidx.cardview.R.attr#contentPaddingTop androidx.cardview.R.attr#contentPaddingTop}
     * attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingTop = 12;

    /**
     * Attributes that can be used with a CardView.
     * @see #CardView_android_minHeight
     * @see #CardView_android_minWidth
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f03007d, 0x7f03007e,
      0x7f03007f, 0x7f030081, 0x7f030082, 0x7f030083,
      0x7f0300df, 0x7f0300e0, 0x7f0300e2, 0x7f0300e3,
      0x7f0300e5
    };

    private styleable() {}
  }
}
