/*
 * Holds the language picker's views: twenty language cards, each with a check icon, plus a
 * separate tick icon and a back icon, under a LinearLayout root. The constructor copies its
 * forty-three arguments into final fields, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The binding keeps no selection state; which check icon is visible lives only in the views
 * themselves.
 */
public final class ActivityRvLanguageBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * One card per language, acting as its touch target. The check icon of the same language is a
     * separate field further down.
     */
    public final MaterialCardView cvArabic;
    public final MaterialCardView cvBrazil;
    public final MaterialCardView cvChina;
    public final MaterialCardView cvCzech;
    public final MaterialCardView cvEnglish;
    public final MaterialCardView cvFrench;
    public final MaterialCardView cvGerman;
    public final MaterialCardView cvIndia;
    public final MaterialCardView cvItaly;
    public final MaterialCardView cvJapan;
    public final MaterialCardView cvKorea;
    /**
     * Some pairs differ in spelling, such as cvNetherLand with ivCheckNederland and cvJapan with
     * ivCheckJapaneses, so pair cards and icons with care.
     */
    public final MaterialCardView cvNetherLand;
    public final MaterialCardView cvPoland;
    public final MaterialCardView cvPort;
    public final MaterialCardView cvRussia;
    public final MaterialCardView cvSpain;
    public final MaterialCardView cvSweden;
    public final MaterialCardView cvThailand;
    public final MaterialCardView cvTurkey;
    public final MaterialCardView cvUkraine;
    /**
     * The check icons are listed in the same order as the cards, Arabic through Ukraine, so the
     * nth card and the nth icon name the same language.
     */
    public final ImageView ivCheckArabic;
    public final ImageView ivCheckBrazil;
    public final ImageView ivCheckChina;
    public final ImageView ivCheckCzech;
    public final ImageView ivCheckEnglish;
    public final ImageView ivCheckFrench;
    public final ImageView ivCheckGerman;
    public final ImageView ivCheckIndia;
    public final ImageView ivCheckItaly;
    public final ImageView ivCheckJapaneses;
    public final ImageView ivCheckKorea;
    public final ImageView ivCheckNederland;
    public final ImageView ivCheckPoland;
    public final ImageView ivCheckPort;
    public final ImageView ivCheckRussia;
    public final ImageView ivCheckSpain;
    public final ImageView ivCheckSweden;
    public final ImageView ivCheckThailand;
    public final ImageView ivCheckTurkey;
    public final ImageView ivCheckUkraine;
    /**
     * ivTick stands apart from the per-language checks. onback is spelled with a lower-case b,
     * unlike onBack in the other bindings.
     */
    public final ImageView ivTick;
    public final ImageView onback;

    /**
     * Forty-three positional arguments, nearly all of two types, so swapping two cards or two
     * icons compiles silently. Keep the field order.
     */
    public ActivityRvLanguageBinding(LinearLayout rootView, MaterialCardView cvArabic, MaterialCardView cvBrazil, MaterialCardView cvChina, MaterialCardView cvCzech, MaterialCardView cvEnglish, MaterialCardView cvFrench, MaterialCardView cvGerman, MaterialCardView cvIndia, MaterialCardView cvItaly, MaterialCardView cvJapan, MaterialCardView cvKorea, MaterialCardView cvNetherLand, MaterialCardView cvPoland, MaterialCardView cvPort, MaterialCardView cvRussia, MaterialCardView cvSpain, MaterialCardView cvSweden, MaterialCardView cvThailand, MaterialCardView cvTurkey, MaterialCardView cvUkraine, ImageView ivCheckArabic, ImageView ivCheckBrazil, ImageView ivCheckChina, ImageView ivCheckCzech, ImageView ivCheckEnglish, ImageView ivCheckFrench, ImageView ivCheckGerman, ImageView ivCheckIndia, ImageView ivCheckItaly, ImageView ivCheckJapaneses, ImageView ivCheckKorea, ImageView ivCheckNederland, ImageView ivCheckPoland, ImageView ivCheckPort, ImageView ivCheckRussia, ImageView ivCheckSpain, ImageView ivCheckSweden, ImageView ivCheckThailand, ImageView ivCheckTurkey, ImageView ivCheckUkraine, ImageView ivTick, ImageView onback) {
        this.rootView = rootView;
        this.cvArabic = cvArabic;
        this.cvBrazil = cvBrazil;
        this.cvChina = cvChina;
        this.cvCzech = cvCzech;
        this.cvEnglish = cvEnglish;
        this.cvFrench = cvFrench;
        this.cvGerman = cvGerman;
        this.cvIndia = cvIndia;
        this.cvItaly = cvItaly;
        this.cvJapan = cvJapan;
        this.cvKorea = cvKorea;
        this.cvNetherLand = cvNetherLand;
        this.cvPoland = cvPoland;
        this.cvPort = cvPort;
        this.cvRussia = cvRussia;
        this.cvSpain = cvSpain;
        this.cvSweden = cvSweden;
        this.cvThailand = cvThailand;
        this.cvTurkey = cvTurkey;
        this.cvUkraine = cvUkraine;
        this.ivCheckArabic = ivCheckArabic;
        this.ivCheckBrazil = ivCheckBrazil;
        this.ivCheckChina = ivCheckChina;
        this.ivCheckCzech = ivCheckCzech;
        this.ivCheckEnglish = ivCheckEnglish;
        this.ivCheckFrench = ivCheckFrench;
        this.ivCheckGerman = ivCheckGerman;
        this.ivCheckIndia = ivCheckIndia;
        this.ivCheckItaly = ivCheckItaly;
        this.ivCheckJapaneses = ivCheckJapaneses;
        this.ivCheckKorea = ivCheckKorea;
        this.ivCheckNederland = ivCheckNederland;
        this.ivCheckPoland = ivCheckPoland;
        this.ivCheckPort = ivCheckPort;
        this.ivCheckRussia = ivCheckRussia;
        this.ivCheckSpain = ivCheckSpain;
        this.ivCheckSweden = ivCheckSweden;
        this.ivCheckThailand = ivCheckThailand;
        this.ivCheckTurkey = ivCheckTurkey;
        this.ivCheckUkraine = ivCheckUkraine;
        this.ivTick = ivTick;
        this.onback = onback;
    }

    /**
     * Returns the outer LinearLayout, the view to pass to setContentView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
