/*
 * Runs a language picker screen: it inflates a layout of twenty language cards, each with a check
 * image, plus a tick image and a back image, and builds the view binding from them. initViews
 * reads the stored language code from SharedPreference, notes whether one is stored, and maps the
 * code to one check image. selectCheck then makes that image the only visible check among the
 * twenty. setupListeners gives every card and the tick a LanguageClickListener built with this
 * activity and a distinct int, and gives the back image a DismissClickListener. All of these reach
 * their views through getBinding(), so they depend on createBinding having found every view.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference;

import clicks.DismissClickListener;
import ui.binding.ActivityRvLanguageBinding;
import app.listeners.LanguageClickListener;
import app.device.rpc.ViewFinder;

import java.util.ArrayList;

/**
 * ActivityRvLanguageBinding is the binding type, so getBinding() below returns that class without
 * a cast, with one public field per view looked up in createBinding. hasSavedLanguage is the only
 * instance state the class writes.
 */
public final class RVLanguage extends BaseActivity<ActivityRvLanguageBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds the binding by hand: it inflates activity_rvlanguage, then looks up 42 views in a
     * fixed order (20 cards, 20 check images, ivTick and onback). The lookup stops at the first
     * view not found, so only that one is reported even if several are absent. Each found view is
     * cast to the type its binding field expects, so a view with the right id but another class
     * fails with ClassCastException instead of the missing-view error.
     */
    @Override
    public final ActivityRvLanguageBinding createBinding() {
        // A null parent with attachToRoot false returns the layout's own root, unattached. The
        // cast to LinearLayout in the return requires that root to be a LinearLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_rvlanguage, null, false);
        // Set before each lookup, so when a lookup fails it still holds that view's id. It is
        // declared outside the labeled block because the code after the block reads it to build
        // the message.
        int id;
        // Labeled block used as a jump target: every break leaves it and lands on the code below
        // it, which throws. Getting through all lookups ends in the return, so the throw is
        // reached only when a view is missing.
        missingView:
        {
            id = R.id.cvArabic;
            // A null result from ViewFinder.find is treated as the view being absent from root.
            // The null test is the only guard, and the next id is assigned only after it passes.
            MaterialCardView cvArabic = (MaterialCardView) ViewFinder.find(root, id);
            if (cvArabic == null) {
                break missingView;
            }
            // Each following block repeats the same four steps: set id, find under root, cast, and
            // break on null.
            id = R.id.cvBrazil;
            MaterialCardView cvBrazil = (MaterialCardView) ViewFinder.find(root, id);
            if (cvBrazil == null) {
                break missingView;
            }
            id = R.id.cvChina;
            MaterialCardView cvChina = (MaterialCardView) ViewFinder.find(root, id);
            if (cvChina == null) {
                break missingView;
            }
            id = R.id.cvCzech;
            MaterialCardView cvCzech = (MaterialCardView) ViewFinder.find(root, id);
            if (cvCzech == null) {
                break missingView;
            }
            id = R.id.cvEnglish;
            MaterialCardView cvEnglish = (MaterialCardView) ViewFinder.find(root, id);
            if (cvEnglish == null) {
                break missingView;
            }
            id = R.id.cvFrench;
            MaterialCardView cvFrench = (MaterialCardView) ViewFinder.find(root, id);
            if (cvFrench == null) {
                break missingView;
            }
            id = R.id.cvGerman;
            MaterialCardView cvGerman = (MaterialCardView) ViewFinder.find(root, id);
            if (cvGerman == null) {
                break missingView;
            }
            id = R.id.cvIndia;
            MaterialCardView cvIndia = (MaterialCardView) ViewFinder.find(root, id);
            if (cvIndia == null) {
                break missingView;
            }
            id = R.id.cvItaly;
            MaterialCardView cvItaly = (MaterialCardView) ViewFinder.find(root, id);
            if (cvItaly == null) {
                break missingView;
            }
            id = R.id.cvJapan;
            MaterialCardView cvJapan = (MaterialCardView) ViewFinder.find(root, id);
            if (cvJapan == null) {
                break missingView;
            }
            id = R.id.cvKorea;
            MaterialCardView cvKorea = (MaterialCardView) ViewFinder.find(root, id);
            if (cvKorea == null) {
                break missingView;
            }
            id = R.id.cvNetherLand;
            MaterialCardView cvNetherLand = (MaterialCardView) ViewFinder.find(root, id);
            if (cvNetherLand == null) {
                break missingView;
            }
            id = R.id.cvPoland;
            MaterialCardView cvPoland = (MaterialCardView) ViewFinder.find(root, id);
            if (cvPoland == null) {
                break missingView;
            }
            id = R.id.cvPort;
            MaterialCardView cvPort = (MaterialCardView) ViewFinder.find(root, id);
            if (cvPort == null) {
                break missingView;
            }
            id = R.id.cvRussia;
            MaterialCardView cvRussia = (MaterialCardView) ViewFinder.find(root, id);
            if (cvRussia == null) {
                break missingView;
            }
            id = R.id.cvSpain;
            MaterialCardView cvSpain = (MaterialCardView) ViewFinder.find(root, id);
            if (cvSpain == null) {
                break missingView;
            }
            id = R.id.cvSweden;
            MaterialCardView cvSweden = (MaterialCardView) ViewFinder.find(root, id);
            if (cvSweden == null) {
                break missingView;
            }
            id = R.id.cvThailand;
            MaterialCardView cvThailand = (MaterialCardView) ViewFinder.find(root, id);
            if (cvThailand == null) {
                break missingView;
            }
            id = R.id.cvTurkey;
            MaterialCardView cvTurkey = (MaterialCardView) ViewFinder.find(root, id);
            if (cvTurkey == null) {
                break missingView;
            }
            id = R.id.cvUkraine;
            MaterialCardView cvUkraine = (MaterialCardView) ViewFinder.find(root, id);
            if (cvUkraine == null) {
                break missingView;
            }
            // The check ids do not all reuse their card's suffix: R.id.ivCheckJapaneses and
            // R.id.ivCheckNederland sit where cvJapan and cvNetherLand sit in the card list, so
            // search the layout by the exact id name.
            id = R.id.ivCheckArabic;
            ImageView ivCheckArabic = (ImageView) ViewFinder.find(root, id);
            if (ivCheckArabic == null) {
                break missingView;
            }
            id = R.id.ivCheckBrazil;
            ImageView ivCheckBrazil = (ImageView) ViewFinder.find(root, id);
            if (ivCheckBrazil == null) {
                break missingView;
            }
            id = R.id.ivCheckChina;
            ImageView ivCheckChina = (ImageView) ViewFinder.find(root, id);
            if (ivCheckChina == null) {
                break missingView;
            }
            id = R.id.ivCheckCzech;
            ImageView ivCheckCzech = (ImageView) ViewFinder.find(root, id);
            if (ivCheckCzech == null) {
                break missingView;
            }
            id = R.id.ivCheckEnglish;
            ImageView ivCheckEnglish = (ImageView) ViewFinder.find(root, id);
            if (ivCheckEnglish == null) {
                break missingView;
            }
            id = R.id.ivCheckFrench;
            ImageView ivCheckFrench = (ImageView) ViewFinder.find(root, id);
            if (ivCheckFrench == null) {
                break missingView;
            }
            id = R.id.ivCheckGerman;
            ImageView ivCheckGerman = (ImageView) ViewFinder.find(root, id);
            if (ivCheckGerman == null) {
                break missingView;
            }
            id = R.id.ivCheckIndia;
            ImageView ivCheckIndia = (ImageView) ViewFinder.find(root, id);
            if (ivCheckIndia == null) {
                break missingView;
            }
            id = R.id.ivCheckItaly;
            ImageView ivCheckItaly = (ImageView) ViewFinder.find(root, id);
            if (ivCheckItaly == null) {
                break missingView;
            }
            id = R.id.ivCheckJapaneses;
            ImageView ivCheckJapaneses = (ImageView) ViewFinder.find(root, id);
            if (ivCheckJapaneses == null) {
                break missingView;
            }
            id = R.id.ivCheckKorea;
            ImageView ivCheckKorea = (ImageView) ViewFinder.find(root, id);
            if (ivCheckKorea == null) {
                break missingView;
            }
            id = R.id.ivCheckNederland;
            ImageView ivCheckNederland = (ImageView) ViewFinder.find(root, id);
            if (ivCheckNederland == null) {
                break missingView;
            }
            id = R.id.ivCheckPoland;
            ImageView ivCheckPoland = (ImageView) ViewFinder.find(root, id);
            if (ivCheckPoland == null) {
                break missingView;
            }
            id = R.id.ivCheckPort;
            ImageView ivCheckPort = (ImageView) ViewFinder.find(root, id);
            if (ivCheckPort == null) {
                break missingView;
            }
            id = R.id.ivCheckRussia;
            ImageView ivCheckRussia = (ImageView) ViewFinder.find(root, id);
            if (ivCheckRussia == null) {
                break missingView;
            }
            id = R.id.ivCheckSpain;
            ImageView ivCheckSpain = (ImageView) ViewFinder.find(root, id);
            if (ivCheckSpain == null) {
                break missingView;
            }
            id = R.id.ivCheckSweden;
            ImageView ivCheckSweden = (ImageView) ViewFinder.find(root, id);
            if (ivCheckSweden == null) {
                break missingView;
            }
            id = R.id.ivCheckThailand;
            ImageView ivCheckThailand = (ImageView) ViewFinder.find(root, id);
            if (ivCheckThailand == null) {
                break missingView;
            }
            id = R.id.ivCheckTurkey;
            ImageView ivCheckTurkey = (ImageView) ViewFinder.find(root, id);
            if (ivCheckTurkey == null) {
                break missingView;
            }
            id = R.id.ivCheckUkraine;
            ImageView ivCheckUkraine = (ImageView) ViewFinder.find(root, id);
            if (ivCheckUkraine == null) {
                break missingView;
            }
            // ivTick and onback are looked up last. Like every other view they are required, so a
            // layout without them fails here.
            id = R.id.ivTick;
            ImageView ivTick = (ImageView) ViewFinder.find(root, id);
            if (ivTick == null) {
                break missingView;
            }
            id = R.id.onback;
            ImageView onback = (ImageView) ViewFinder.find(root, id);
            if (onback == null) {
                break missingView;
            }
            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two views of the same type still compiles but wires the wrong view into the
            // field.
            return new ActivityRvLanguageBinding((LinearLayout) root, cvArabic,
                    cvBrazil, cvChina, cvCzech, cvEnglish, cvFrench,
                    cvGerman, cvIndia, cvItaly, cvJapan, cvKorea,
                    cvNetherLand, cvPoland, cvPort, cvRussia, cvSpain, cvSweden,
                    cvThailand, cvTurkey, cvUkraine, ivCheckArabic, ivCheckBrazil,
                    ivCheckChina, ivCheckCzech, ivCheckEnglish, ivCheckFrench, ivCheckGerman,
                    ivCheckIndia, ivCheckItaly, ivCheckJapaneses, ivCheckKorea, ivCheckNederland,
                    ivCheckPoland, ivCheckPort, ivCheckRussia, ivCheckSpain, ivCheckSweden,
                    ivCheckThailand, ivCheckTurkey, ivCheckUkraine, ivTick, onback);
        }
        // id is the id from the lookup that failed. For example, if cvChina is absent, the block
        // exits right after id = R.id.cvChina, so the message names that entry. getResourceName
        // gives the full package:type/entry name and throws Resources.NotFoundException for an id
        // unknown to these resources.
        String resourceName = root.getResources().getResourceName(id);
        // A layout edit that drops or renames a view therefore fails when the binding is built,
        // not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the stored language code and shows the matching check. It needs the binding from
     * createBinding, since every case reads a field through getBinding().
     */
    @Override
    public final void initViews() {
        String language;
        ImageView selectedCheck;
        String checkName;
        SharedPreference sharedPreference = SharedPreference.instance;
        // getLanguage takes this activity as its Context. The value read here is used only to
        // decide hasSavedLanguage.
        CharSequence savedLanguage = sharedPreference.getLanguage(this);
        // Kotlin null assertion: if getLanguage returned null, it throws with the given expression
        // text, so the length test below never sees null.
        Intrinsics.checkNotNullExpressionValue(savedLanguage, "getInstance().getLanguage(this)");
        // An empty code leaves hasSavedLanguage as it was. Nothing here sets it back to false, so
        // once it is true on this instance it stays true.
        if (savedLanguage.length() > 0) {
            this.hasSavedLanguage = true;
        }

        // Reads the code a second time. A null here skips the switch and leaves every check as the
        // layout inflated it.
        language = sharedPreference.getLanguage(this);
        if (language != null) {
            // A String switch compares with equals, so matching is exact and case-sensitive: "en"
            // selects ivCheckEnglish, but "EN" or "en-US" matches no case. With no default branch,
            // an unmatched code leaves the checks untouched. Codes map to checks by language, for
            // example "pt" to ivCheckPort, "hi" to ivCheckIndia and "zh" to ivCheckChina.
            switch (language) {
                case "ar":
                    selectedCheck = getBinding().ivCheckArabic;
                    checkName = "binding.ivCheckArabic";
                    // Every case repeats the same three steps: take the field, assert it is
                    // non-null with its expression text, then pass it to selectCheck, which hides
                    // the others.
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "cs":
                    selectedCheck = getBinding().ivCheckCzech;
                    checkName = "binding.ivCheckCzech";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "de":
                    selectedCheck = getBinding().ivCheckGerman;
                    checkName = "binding.ivCheckGerman";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "en":
                    selectedCheck = getBinding().ivCheckEnglish;
                    checkName = "binding.ivCheckEnglish";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "es":
                    selectedCheck = getBinding().ivCheckSpain;
                    checkName = "binding.ivCheckSpain";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "fr":
                    selectedCheck = getBinding().ivCheckFrench;
                    checkName = "binding.ivCheckFrench";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "hi":
                    selectedCheck = getBinding().ivCheckIndia;
                    checkName = "binding.ivCheckIndia";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "it":
                    selectedCheck = getBinding().ivCheckItaly;
                    checkName = "binding.ivCheckItaly";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "ja":
                    selectedCheck = getBinding().ivCheckJapaneses;
                    checkName = "binding.ivCheckJapaneses";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "ko":
                    selectedCheck = getBinding().ivCheckKorea;
                    checkName = "binding.ivCheckKorea";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "nl":
                    selectedCheck = getBinding().ivCheckNederland;
                    checkName = "binding.ivCheckNederland";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "pl":
                    selectedCheck = getBinding().ivCheckPoland;
                    checkName = "binding.ivCheckPoland";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "pt":
                    selectedCheck = getBinding().ivCheckPort;
                    checkName = "binding.ivCheckPort";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "ru":
                    selectedCheck = getBinding().ivCheckRussia;
                    checkName = "binding.ivCheckRussia";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "sv":
                    selectedCheck = getBinding().ivCheckSweden;
                    checkName = "binding.ivCheckSweden";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "th":
                    selectedCheck = getBinding().ivCheckThailand;
                    checkName = "binding.ivCheckThailand";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "tr":
                    selectedCheck = getBinding().ivCheckTurkey;
                    checkName = "binding.ivCheckTurkey";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "uk":
                    selectedCheck = getBinding().ivCheckUkraine;
                    checkName = "binding.ivCheckUkraine";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
                case "zh":
                    selectedCheck = getBinding().ivCheckChina;
                    checkName = "binding.ivCheckChina";
                    Intrinsics.checkNotNullExpressionValue(selectedCheck, checkName);
                    selectCheck(selectedCheck);
                    break;
            }
        }
    }

    /**
     * Makes checkToShow the one visible check by first setting all twenty check images to
     * INVISIBLE and then setting the argument to VISIBLE. The order matters: showing first would
     * let the hiding pass hide the argument again. The hide list must name every check image in
     * the binding, because a check left out would stay visible beside the new one when the
     * selection changes.
     */
    public final void selectCheck(ImageView checkToShow) {
        View englishCheck = getBinding().ivCheckEnglish;
        Intrinsics.checkNotNullExpressionValue(englishCheck, "binding.ivCheckEnglish");
        // INVISIBLE: the check keeps its layout space, so the cards do not shift when the
        // selection moves. View.GONE would collapse the space instead.
        englishCheck.setVisibility(View.INVISIBLE);

        // The hides can run in any order; all that matters is that each one happens before the
        // final show.
        View arabicCheck = getBinding().ivCheckArabic;
        Intrinsics.checkNotNullExpressionValue(arabicCheck, "binding.ivCheckArabic");
        arabicCheck.setVisibility(View.INVISIBLE);

        View frenchCheck = getBinding().ivCheckFrench;
        Intrinsics.checkNotNullExpressionValue(frenchCheck, "binding.ivCheckFrench");
        frenchCheck.setVisibility(View.INVISIBLE);

        View japaneseCheck = getBinding().ivCheckJapaneses;
        Intrinsics.checkNotNullExpressionValue(japaneseCheck, "binding.ivCheckJapaneses");
        japaneseCheck.setVisibility(View.INVISIBLE);

        View portugueseCheck = getBinding().ivCheckPort;
        Intrinsics.checkNotNullExpressionValue(portugueseCheck, "binding.ivCheckPort");
        portugueseCheck.setVisibility(View.INVISIBLE);

        View indiaCheck = getBinding().ivCheckIndia;
        Intrinsics.checkNotNullExpressionValue(indiaCheck, "binding.ivCheckIndia");
        indiaCheck.setVisibility(View.INVISIBLE);

        View czechCheck = getBinding().ivCheckCzech;
        Intrinsics.checkNotNullExpressionValue(czechCheck, "binding.ivCheckCzech");
        czechCheck.setVisibility(View.INVISIBLE);

        View italyCheck = getBinding().ivCheckItaly;
        Intrinsics.checkNotNullExpressionValue(italyCheck, "binding.ivCheckItaly");
        italyCheck.setVisibility(View.INVISIBLE);

        View polandCheck = getBinding().ivCheckPoland;
        Intrinsics.checkNotNullExpressionValue(polandCheck, "binding.ivCheckPoland");
        polandCheck.setVisibility(View.INVISIBLE);

        View chinaCheck = getBinding().ivCheckChina;
        Intrinsics.checkNotNullExpressionValue(chinaCheck, "binding.ivCheckChina");
        chinaCheck.setVisibility(View.INVISIBLE);

        View thailandCheck = getBinding().ivCheckThailand;
        Intrinsics.checkNotNullExpressionValue(thailandCheck, "binding.ivCheckThailand");
        thailandCheck.setVisibility(View.INVISIBLE);

        View nederlandCheck = getBinding().ivCheckNederland;
        Intrinsics.checkNotNullExpressionValue(nederlandCheck, "binding.ivCheckNederland");
        nederlandCheck.setVisibility(View.INVISIBLE);

        View ukraineCheck = getBinding().ivCheckUkraine;
        Intrinsics.checkNotNullExpressionValue(ukraineCheck, "binding.ivCheckUkraine");
        ukraineCheck.setVisibility(View.INVISIBLE);

        View swedenCheck = getBinding().ivCheckSweden;
        Intrinsics.checkNotNullExpressionValue(swedenCheck, "binding.ivCheckSweden");
        swedenCheck.setVisibility(View.INVISIBLE);

        View brazilCheck = getBinding().ivCheckBrazil;
        Intrinsics.checkNotNullExpressionValue(brazilCheck, "binding.ivCheckBrazil");
        brazilCheck.setVisibility(View.INVISIBLE);

        View spainCheck = getBinding().ivCheckSpain;
        Intrinsics.checkNotNullExpressionValue(spainCheck, "binding.ivCheckSpain");
        spainCheck.setVisibility(View.INVISIBLE);

        View russiaCheck = getBinding().ivCheckRussia;
        Intrinsics.checkNotNullExpressionValue(russiaCheck, "binding.ivCheckRussia");
        russiaCheck.setVisibility(View.INVISIBLE);

        View turkeyCheck = getBinding().ivCheckTurkey;
        Intrinsics.checkNotNullExpressionValue(turkeyCheck, "binding.ivCheckTurkey");
        turkeyCheck.setVisibility(View.INVISIBLE);

        View koreaCheck = getBinding().ivCheckKorea;
        Intrinsics.checkNotNullExpressionValue(koreaCheck, "binding.ivCheckKorea");
        koreaCheck.setVisibility(View.INVISIBLE);

        // This is the last of the twenty hides. Together with ivCheckEnglish at the top, they
        // cover every ivCheck field the binding receives.
        View germanCheck = getBinding().ivCheckGerman;
        Intrinsics.checkNotNullExpressionValue(germanCheck, "binding.ivCheckGerman");
        germanCheck.setVisibility(View.INVISIBLE);

        // Passing a englishCheck that is not one of the checks above shows it without
        // changing which check is hidden.
        checkToShow.setVisibility(View.VISIBLE);
    }

    /**
     * The Android framework creates activities through a public no-argument constructor, so this
     * one must stay public and parameterless. hasSavedLanguage starts false on each new instance.
     */
    public RVLanguage() {
        new ArrayList<>();
    }

    /**
     * Public flag, false on a new instance and set true by initViews only when a non-empty
     * language code is stored. This class writes it but never reads it.
     */
    public boolean hasSavedLanguage;

    /**
     * Overrides the BaseActivity hook with an empty body; this screen registers no observers.
     */
    @Override
    public final void setupObservers() {

    }

    /**
     * Attaches one LanguageClickListener to each card and one to ivTick, each built with this
     * activity and an int. Across these 21 listeners the ints run from 0 through 20 with no
     * repeats, and ivTick takes 11. The ints follow neither the on-screen card order nor the
     * alphabet; for example, cvChina gets 0 and cvEnglish gets 10, so look up a card's value here
     * rather than inferring it.
     */
    @Override
    public final void setupListeners() {
        MaterialCardView cardView = getBinding().cvEnglish;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvEnglish");
        // Registered through AppExtKt.setOnSingleClick rather than setOnClickListener directly.
        // Each card gets its own listener instance, not a shared one.
        AppExtKt.setOnSingleClick(cardView, new LanguageClickListener(this, 10));


        MaterialCardView cardView2 = getBinding().cvArabic;
        Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvArabic");
        AppExtKt.setOnSingleClick(cardView2, new LanguageClickListener(this, 12));


        MaterialCardView cardView3 = getBinding().cvFrench;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvFrench");
        AppExtKt.setOnSingleClick(cardView3, new LanguageClickListener(this, 13));


        MaterialCardView cardView4 = getBinding().cvJapan;
        Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cvJapan");
        AppExtKt.setOnSingleClick(cardView4, new LanguageClickListener(this, 14));


        MaterialCardView cardView5 = getBinding().cvPort;
        Intrinsics.checkNotNullExpressionValue(cardView5, "binding.cvPort");
        AppExtKt.setOnSingleClick(cardView5, new LanguageClickListener(this, 15));


        MaterialCardView cardView6 = getBinding().cvIndia;
        Intrinsics.checkNotNullExpressionValue(cardView6, "binding.cvIndia");
        AppExtKt.setOnSingleClick(cardView6, new LanguageClickListener(this, 16));


        MaterialCardView cardView7 = getBinding().cvCzech;
        Intrinsics.checkNotNullExpressionValue(cardView7, "binding.cvCzech");
        AppExtKt.setOnSingleClick(cardView7, new LanguageClickListener(this, 17));


        MaterialCardView cardView8 = getBinding().cvItaly;
        Intrinsics.checkNotNullExpressionValue(cardView8, "binding.cvItaly");
        AppExtKt.setOnSingleClick(cardView8, new LanguageClickListener(this, 18));


        MaterialCardView cardView9 = getBinding().cvPoland;
        Intrinsics.checkNotNullExpressionValue(cardView9, "binding.cvPoland");
        AppExtKt.setOnSingleClick(cardView9, new LanguageClickListener(this, 19));


        MaterialCardView cardView10 = getBinding().cvChina;
        Intrinsics.checkNotNullExpressionValue(cardView10, "binding.cvChina");
        AppExtKt.setOnSingleClick(cardView10, new LanguageClickListener(this, 0));


        MaterialCardView cardView11 = getBinding().cvThailand;
        Intrinsics.checkNotNullExpressionValue(cardView11, "binding.cvThailand");
        AppExtKt.setOnSingleClick(cardView11, new LanguageClickListener(this, 1));


        MaterialCardView cardView12 = getBinding().cvNetherLand;
        Intrinsics.checkNotNullExpressionValue(cardView12, "binding.cvNetherLand");
        AppExtKt.setOnSingleClick(cardView12, new LanguageClickListener(this, 2));


        MaterialCardView cardView13 = getBinding().cvUkraine;
        Intrinsics.checkNotNullExpressionValue(cardView13, "binding.cvUkraine");
        AppExtKt.setOnSingleClick(cardView13, new LanguageClickListener(this, 3));


        MaterialCardView cardView14 = getBinding().cvSweden;
        Intrinsics.checkNotNullExpressionValue(cardView14, "binding.cvSweden");
        AppExtKt.setOnSingleClick(cardView14, new LanguageClickListener(this, 4));


        MaterialCardView cardView15 = getBinding().cvBrazil;
        Intrinsics.checkNotNullExpressionValue(cardView15, "binding.cvBrazil");
        AppExtKt.setOnSingleClick(cardView15, new LanguageClickListener(this, 5));


        MaterialCardView cardView16 = getBinding().cvRussia;
        Intrinsics.checkNotNullExpressionValue(cardView16, "binding.cvRussia");
        AppExtKt.setOnSingleClick(cardView16, new LanguageClickListener(this, 6));


        // cvSpain carries 20, the highest value, while cvTurkey, cvKorea and cvGerman below carry
        // 7, 8 and 9.
        MaterialCardView cardViewSpain = getBinding().cvSpain;
        Intrinsics.checkNotNullExpressionValue(cardViewSpain, "binding.cvSpain");
        AppExtKt.setOnSingleClick(cardViewSpain, new LanguageClickListener(this, 20));


        MaterialCardView cardView17 = getBinding().cvTurkey;
        Intrinsics.checkNotNullExpressionValue(cardView17, "binding.cvTurkey");
        AppExtKt.setOnSingleClick(cardView17, new LanguageClickListener(this, 7));


        MaterialCardView cardView18 = getBinding().cvKorea;
        Intrinsics.checkNotNullExpressionValue(cardView18, "binding.cvKorea");
        AppExtKt.setOnSingleClick(cardView18, new LanguageClickListener(this, 8));


        MaterialCardView cardView19 = getBinding().cvGerman;
        Intrinsics.checkNotNullExpressionValue(cardView19, "binding.cvGerman");
        AppExtKt.setOnSingleClick(cardView19, new LanguageClickListener(this, 9));


        // ivTick is the only view other than a card that gets a LanguageClickListener. It uses 11,
        // the one value from 0 to 20 that no card uses.
        ImageView imageView = getBinding().ivTick;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTick");
        AppExtKt.setOnSingleClick(imageView, new LanguageClickListener(this, 11));


        // onback uses plain setOnClickListener instead of setOnSingleClick. DismissClickListener
        // takes its int before the activity, the reverse of LanguageClickListener, and its 7 goes
        // to that other constructor, unrelated to the 7 given to cvTurkey.
        getBinding().onback.setOnClickListener(new DismissClickListener(7, this));

    }

}
