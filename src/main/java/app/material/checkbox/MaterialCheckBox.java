package app.material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import compat.CompatUtils;

import material.Styleables;

import widget.CompatCheckBox;

import theme.ThemeAttributes;

/**
 * Checkbox whose button can be tinted from theme colours when no explicit tint is set.
 */
public class MaterialCheckBox extends CompatCheckBox {
    /**
     * Each row pairs with the colour at the same index. A negative entry means the state must be
     * absent. The first matching row wins, so order matters.
     */
    public static final int[][] CHECK_BOX_STATES = {{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // The theme overlay must wrap the context in the super call, so getContext below sees it.
        super(overlay.ThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(themedContext, attrs, Styleables.materialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // An explicit tint is applied only when index 0 is present.
        if (attributes.hasValue(0)) {
            CompatUtils.setButtonTintList(this, material.MaterialUtils.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override // CompatCheckBox
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred to attach, and skipped when a tint already exists, so an explicit tint always
        // wins.
        if (this.useMaterialThemeColors && CompatUtils.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null instead of restoring a previous one.
        CompatUtils.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later theme changes are not picked up.
        if (this.tintList == null) {
            int[][] states = CHECK_BOX_STATES;
            int[] colors = new int[states.length];
            int primaryColor = material.MaterialUtils.getColor(this, R.attr.colorControlActivated);
            int surfaceColor = material.MaterialUtils.getColor(this, R.attr.colorSurface);
            int defaultColor = material.MaterialUtils.getColor(this, R.attr.colorOnSurface);
            // Full primary over surface when checked. The 0.54 and 0.38 alphas blend onSurface
            // over surface, and both last rows share 0.38.
            colors[0] = material.MaterialUtils.layer(surfaceColor, primaryColor, 1.0f);
            colors[1] = material.MaterialUtils.layer(surfaceColor, defaultColor, 0.54f);
            colors[2] = material.MaterialUtils.layer(surfaceColor, defaultColor, 0.38f);
            colors[3] = material.MaterialUtils.layer(surfaceColor, defaultColor, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }
}
