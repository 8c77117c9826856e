package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import compat.ButtonTints;

import styles.StyleableAttrs;

import buttons.TintableRadioButton;

import themes.StyledAttributes;

import overlay.ThemeWrapper;

/**
 * 单选按钮，允许根据Material Design色彩体系配色。
 *
 */
public class MaterialRadioButton extends TintableRadioButton {

  /**
   * Row order matters. colors[i] in getMaterialThemeColorsTintList belongs to stateSets[i], and a
   * ColorStateList uses the first row that matches, so the checked rows must come before the
   * unchecked ones.
   */
  public static final int[][] stateSets =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    // The wrapped context goes to super, so getContext() below returns that wrapped context, not
    // the one passed in.
    super(
        ThemeWrapper.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
            attrs,
            R.attr.radioButtonStyle);
    Context context2 = getContext();

    TypedArray attributes =
        StyledAttributes.obtain(
            context2,
            attrs,
            StyleableAttrs.MATERIAL_RADIO_BUTTON,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Index 0 is an explicit button tint. It is applied only when the attribute has a value, so
    // leaving it out keeps whatever tint the superclass set.
    if (attributes.hasValue(0)) {
        ButtonTints.setButtonTintList(this, styles.ThemeColors.getColorStateList(context2, attributes, 0));
    }
    // Index 1 is the theme-colour flag and defaults to false. Its tint is applied at attach time,
    // not here.
    useMaterialThemeColors = attributes.getBoolean(1, false);
    attributes.recycle();
  }

	/**
	 * Built once and cached in tintList. Theme colours are read only on the first call, so a later
	 * theme change has no effect unless tintList is reset to null.
	 */
	private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int colorControlActivated = styles.ThemeColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = styles.ThemeColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = styles.ThemeColors.getColor(this, R.attr.colorSurface);

      int[] colors = new int[stateSets.length];
      // The checked colour is opaque; unchecked uses onSurface at 54% over surface. Both disabled
      // rows use 38%, so disabled checked and unchecked look the same.
      colors[0] = styles.ThemeColors.layer(colorSurface, colorControlActivated, 1f);
      colors[1] = styles.ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = styles.ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = styles.ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);

      tintList = new ColorStateList(stateSets, colors);
    }
    return tintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An existing tint, from XML or code, wins. Theme colours are applied only when no tint is
    // set.
    if (useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * 是否启用Material Design色彩体系配色。
   *
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false clears the tint to null rather than restoring any earlier tint.
    ButtonTints.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
