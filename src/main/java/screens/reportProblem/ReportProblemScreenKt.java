/*
 * Builds the report-problem screen: a top bar whose trailing content is a submit button, a row
 * with a label and a spinner for picking a ProblemType, a description text field, and a
 * full-screen loading overlay shown while the view model's loading value is true.
 * ReportProblemScreen creates three state holders and passes them to the small callbacks below,
 * which read and write them only through the getter and setter helpers. These are the selected
 * type (initially the first entry), the description text (initially empty) and a boolean flag
 * (initially false). A submit click goes through onSubmitClick, which either raises the flag or
 * calls ReportProblemViewModel.submitProblem, whose loading LiveData comes back here to drive the
 * overlay.
 */
package screens.reportProblem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import app.ui.commons.CommonsKt;
import app.ui.commons.CustomTopAppBarKt;
import app.ui.commons.FirebaseTrackScreenKt;

import i1.cd_2;
import i1.rd_2;
import i1.w2_2;

import java.util.List;
import java.util.Objects;

import k0.b4_2;
import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.ui.dialogs2.FullScreenLoadingScreenKt;

import app.media3.b7_2;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.w3_2;

import model.ProblemType;

import app.nav.NavHostProvider;

import app.resources.StringRes;

import ui.spinner.CustomSpinner;

import z8.m1_2;

public abstract class ReportProblemScreenKt {
  public static final void setProblemText(final n2_2 mutableState, final String str) {
    mutableState.setValue(str);
  }

  /**
   * Casts and unboxes the stored value, so the holder must contain a non-null Boolean, as the one
   * created with false in ReportProblemScreen does.
   */
  public static final boolean getBooleanState(final n2_2 mutableState) {
    return ((Boolean)mutableState.getValue_2()).booleanValue();
  }

  public static final void setBooleanState(final n2_2 mutableState, final boolean z) {
    mutableState.setValue(Boolean.valueOf(z));
  }

  public static final void discard(final Function0 function0) {
  }

  /**
   * Draws the description field showing str and sending each edit to function1. Its modifier chain
   * is built from e4_2.h, e4_2.c with 0.7f, and k3_2.n with 8 and 16. One boolean argument comes
   * from function0, which ReportProblemScreen wires to the flag that onSubmitClick raises for
   * short text.
   */
  public static final void ProblemDescriptionTextField(final String str, final Function1 function1, final Function0 function0, m1.t_2 composer, final int i) {
    int i4 = i;
    m1.t_2 composerStartRestartGroup = composer.h(-260258106);
    // Each parameter owns a bit pair in i: str uses mask 6 (4 or 2 from W), function1 uses 48 (32
    // or 16 from G), function0 uses 384 (256 or 128 from G); a pair is only computed when the
    // caller left it unset.
    if ((i & 6) == 0) {
      i4 = (composerStartRestartGroup.W(str) ? 4 : 2) | i;
    }
    if ((i & 48) == 0) {
      i4 |= composerStartRestartGroup.G(function1) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      i4 |= composerStartRestartGroup.G(function0) ? 256 : 128;
    }
    // Worked example with the caller's i = 432: only str's pair is computed, giving 436 or 434;
    // 434 & 147 = 146, so p gets false, while 436 & 147 = 144, so p gets true.
    if (composerStartRestartGroup.p((i4 & 147) != 146, i4 & 1)) {
      if (e0_2.j()) {
        e0_2.n(-260258106, i4, -1, "com.example.app.screens.reportProblem.ProblemDescriptionTextField (ReportProblemScreen.kt:127)");
      }
      // Only the str and function1 bit pairs (masks 14 and 112) are forwarded with the fixed
      // 14155776. function0 is invoked on every run of this branch, so the field always gets the
      // flag's current value.
      cd_2.d(str, function1, k3_2.n(e4_2.c(e4_2.h(p_2.a_5, 0.0f, 1, null), 0.7f), j_2.h((float) 8), j_2.h((float) 16)), false, false, null, ComposableSingletons$ReportProblemScreenKt.INSTANCE.getLabel(), ComposableSingletons$ReportProblemScreenKt.INSTANCE.getPlaceholder(), null, null, null, null, null, ((Boolean) function0.invoke()).booleanValue(), null, null, null, false, 0, 0, null, s0.g_2.c(j_2.h((float) 8)), null, composerStartRestartGroup, (i4 & 14) | 14155776 | (i4 & 112), 0, 0, 6283064);
      if (e0_2.j()) {
        e0_2.m();
      }
    } else {
      composerStartRestartGroup.N();
    }
    // When k() returns a scope, it is handed a lambda that calls this method again with the same
    // arguments and i passed through w3_2.a(i | 1), so the lowest bit is set on that call.
    s4_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.k();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.a((Function2<m1.t_2, Integer, Unit>) (given0, given1) -> problemDescriptionTextFieldUpdate(str, function1, function0, i, given0, given1));
    }
  }

  public static Unit problemDescriptionTextFieldUpdate(String str, Function1 function1, Function0 function0, int i, m1.t_2 composer, int i2) {
    ProblemDescriptionTextField(str, function1, function0, composer, w3_2.a(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Entry point for the screen; everything it shows is built in this one method, with the submit
   * button and the type label split into the lambdas reportProblemColumn and problemTypeLabel.
   */
  public static final void ReportProblemScreen(m1.t_2 composer, final int i) {
    m1.t_2 composerStartRestartGroup = composer.h(1620254071);
    // When p returns false, the whole body below is skipped and only N() runs; the update lambda
    // at the end is registered in both cases.
    if (composerStartRestartGroup.p(i != 0, i & 1)) {
      if (e0_2.j()) {
        e0_2.n(1620254071, i, -1, "com.example.app.screens.reportProblem.ReportProblemScreen (ReportProblemScreen.kt:48)");
      }
      FirebaseTrackScreenKt.TrackScreen(null, "Report problem screen", composerStartRestartGroup, 48, 1);
      final m1_2 navController = (m1_2) composerStartRestartGroup.l(NavHostProvider.getLocalNavController());
      composerStartRestartGroup.X(-1614864554);
      ViewModelStoreOwner viewModelStoreOwner = k6.b_2.a.b(composerStartRestartGroup, k6.b_2.c);
      // Without a ViewModelStoreOwner the message goes to b7_2.a and the method returns before
      // drawing anything or reaching the k() call at the end.
      if (viewModelStoreOwner == null) {
        b7_2.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return;
      }
      j6.a_2 extras = ex.a_2.a(viewModelStoreOwner);
      zw.b_2 koinScope = jw.f_2.e(composerStartRestartGroup, 0);
      // The view model comes from the owner's store together with the owner's extras and the scope
      // from jw.f_2.e. Its class is passed through Reflection, and the result is cast to
      // ReportProblemViewModel below.
      ViewModel viewModel = ex.b_2.b(Reflection.getOrCreateKotlinClass(ReportProblemViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, koinScope, null);
      composerStartRestartGroup.Q();
      final ReportProblemViewModel reportProblemViewModel = (ReportProblemViewModel) viewModel;
      Object rememberedEntries = composerStartRestartGroup.E();
      m1.t_2.a_2 composerCompanion = m1.t_2.a;
      // The entry list is only built when E() returns the companion's a() value, and is then
      // handed to u(). Every remembered value below follows the same check.
      if (rememberedEntries == composerCompanion.a()) {
        rememberedEntries = ProblemType.getEntries();
        composerStartRestartGroup.u(rememberedEntries);
      }
      List<ProblemType> list = (EnumEntries<ProblemType>) rememberedEntries;
      Object objMutableStateOf$default = composerStartRestartGroup.E();
      if (objMutableStateOf$default == composerCompanion.a()) {
        // The first entry becomes the initial selection, so ProblemType needs at least one entry
        // or get(0) throws.
        objMutableStateOf$default = n5_2.i(list.get(0), null, 2, null);
        composerStartRestartGroup.u(objMutableStateOf$default);
      }
      final n2_2 mutableState = (n2_2) objMutableStateOf$default;
      Object objMutableStateOf$default2 = composerStartRestartGroup.E();
      if (objMutableStateOf$default2 == composerCompanion.a()) {
        // Starts empty; onProblemTextChanged replaces it with each new text from the field.
        objMutableStateOf$default2 = n5_2.i("", null, 2, null);
        composerStartRestartGroup.u(objMutableStateOf$default2);
      }
      final n2_2 mutableState2 = (n2_2) objMutableStateOf$default2;
      Object objMutableStateOf$default3 = composerStartRestartGroup.E();
      if (objMutableStateOf$default3 == composerCompanion.a()) {
        // Becomes true only through onSubmitClick when the description is too short, and the text
        // field reads it through isSubmitEnabled.
        objMutableStateOf$default3 = n5_2.i(Boolean.valueOf(false), null, 2, null);
        composerStartRestartGroup.u(objMutableStateOf$default3);
      }
      final n2_2 mutableState3 = (n2_2) objMutableStateOf$default3;
      // Uses false as the value until the LiveData emits, so the overlay stays hidden until
      // submitProblem's first callback posts true.
      final a6_2 composeStateCollectAsState = v1.c_2.c(reportProblemViewModel.getLoading(), Boolean.valueOf(false), composerStartRestartGroup, 48);
      Object rememberedValue = composerStartRestartGroup.E();
      if (rememberedValue == composerCompanion.a()) {
        rememberedValue = new Function0() {
          @Override
          public final Object invoke() {
            return ReportProblemScreenKt.describeCurrentType(mutableState);
          }
        };
        composerStartRestartGroup.u(rememberedValue);
      }
      discard((Function0) rememberedValue);
      i_2 arrangement = i_2.a;
      i_2.m_2 vertical = arrangement.k();
      p_2.a_2 companion = p_2.a_5;
      p_2 modifierF = e4_2.f(companion, 0.0f, 1, null);
      c2.e_2.a_2 companion2 = c2.e_2.a;
      s0_2 columnMeasurePolicy = g0_2.a(vertical, companion2.k(), composerStartRestartGroup, 0);
      int iCurrentCompositeKeyHash = Long.hashCode(n_2.b(composerStartRestartGroup, 0));
      q0_2 compositionContext2 = composerStartRestartGroup.s();
      p_2 modifierE = k_2.e(composerStartRestartGroup, modifierF);
      d3.g_2.a_2 companion3 = d3.g_2.K1;
      Function0 function0 = companion3.b();
      if (!Objects.nonNull(composerStartRestartGroup.j())) {
        n_2.d();
      }
      // Opens the column node; it is closed by the w() call near the end of the method, and the
      // row opened later must be closed by its own w() first so the nesting stays balanced.
      composerStartRestartGroup.J();
      if (composerStartRestartGroup.f()) {
        composerStartRestartGroup.M(function0);
      } else {
        composerStartRestartGroup.t();
      }
      m1.t_2 composerCreate = g6_2.c(composerStartRestartGroup);
      g6_2.g(composerCreate, columnMeasurePolicy, companion3.f());
      g6_2.g(composerCreate, compositionContext2, companion3.h());
      g6_2.d(composerCreate, iCurrentCompositeKeyHash, companion3.c());
      g6_2.f(composerCreate, companion3.a());
      g6_2.g(composerCreate, modifierE, companion3.g());
      String strResolve = j3.f_2.a(StringRes.report_problem_title, composerStartRestartGroup, 0);
      // The top bar's trailing content captures the view model and all three state holders, so a
      // click sees the current selection and text, not the values from when the lambda was built.
      u1.f_2 composableLambdaComposableLambda = u1.z_2.e(493944107, true, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
          return ReportProblemScreenKt.reportProblemColumn(reportProblemViewModel, mutableState, mutableState2, mutableState3, (b4_2) obj, (m1.t_2) obj2, ((Integer) obj3).intValue());
        }
      }, composerStartRestartGroup, 54);
      boolean zChanged = composerStartRestartGroup.G(navController);
      Object rememberedValue2 = composerStartRestartGroup.E();
      // Unlike most callbacks here, this one is also rebuilt when G(navController) returns true,
      // so it calls A() on the current controller and not on the first one captured.
      if (zChanged || rememberedValue2 == composerCompanion.a()) {
        rememberedValue2 = new Function0() {
          @Override
          public final Object invoke() {
            return ReportProblemScreenKt.onBackPressed(navController);
          }
        };
        composerStartRestartGroup.u(rememberedValue2);
      }
      CustomTopAppBarKt.CustomTopAppBar(null, strResolve, null, null, 0.0f, composableLambdaComposableLambda, (Function0) rememberedValue2, composerStartRestartGroup, 196608, 29);
      // Row holding the problem-type label text and the spinner, with 16 passed twice to k3_2.n
      // and content placed by arrangement.h() and companion2.i().
      p_2 modifierK = k3_2.n(e4_2.h(companion, 0.0f, 1, null), j_2.h((float) 16), j_2.h((float) 16));
      c2.e_2.c_2 vertical2 = companion2.i();
      s0_2 rowMeasurePolicy = x3_2.b(arrangement.h(), vertical2, composerStartRestartGroup, 54);
      int iCurrentCompositeKeyHash2 = Long.hashCode(n_2.b(composerStartRestartGroup, 0));
      q0_2 compositionContext3 = composerStartRestartGroup.s();
      p_2 modifierE2 = k_2.e(composerStartRestartGroup, modifierK);
      Function0 function02 = companion3.b();
      if (!Objects.nonNull(composerStartRestartGroup.j())) {
        n_2.d();
      }
      composerStartRestartGroup.J();
      if (composerStartRestartGroup.f()) {
        composerStartRestartGroup.M(function02);
      } else {
        composerStartRestartGroup.t();
      }
      m1.t_2 composerCreate2 = g6_2.c(composerStartRestartGroup);
      g6_2.g(composerCreate2, rowMeasurePolicy, companion3.f());
      g6_2.g(composerCreate2, compositionContext3, companion3.h());
      g6_2.d(composerCreate2, iCurrentCompositeKeyHash2, companion3.c());
      g6_2.f(composerCreate2, companion3.a());
      g6_2.g(composerCreate2, modifierE2, companion3.g());
      String strResolve2 = j3.f_2.a(StringRes.problem_type_label, composerStartRestartGroup, 0);
      rd_2.h(strResolve2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 0, 262142);
      // Label shown by the spinner; it reads mutableState on each run, so it follows selections
      // made through onProblemTypeSelected.
      u1.f_2 composableLambdaComposableLambda2 = u1.z_2.e(1693383584, true, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
          return ReportProblemScreenKt.problemTypeLabel(mutableState, (p_2) obj, (m1.t_2) obj2, ((Integer) obj3).intValue());
        }
      }, composerStartRestartGroup, 54);
      Function3 function3F = ComposableSingletons$ReportProblemScreenKt.INSTANCE.getSpinnerContent();
      Object rememberedValue3 = composerStartRestartGroup.E();
      if (rememberedValue3 == composerCompanion.a()) {
        // Writing the chosen entry into mutableState is the only way the selection changes;
        // problemTypeLabel and onSubmitClick both read it from there.
        rememberedValue3 = new Function1() {
          @Override
          public final Object invoke(Object obj) {
            return ReportProblemScreenKt.onProblemTypeSelected(mutableState, (ProblemType) obj);
          }
        };
        composerStartRestartGroup.u(rememberedValue3);
      }
      // The spinner lists the same remembered entries whose first element seeded the selection.
      CustomSpinner.Spinner(null, false, true, 0L, list, composableLambdaComposableLambda2, function3F, null, (Function1) rememberedValue3, composerStartRestartGroup, 102433152, 139);
      // Closes the row; the spacer and text field that follow sit directly in the column.
      composerStartRestartGroup.w();
      CommonsKt.VerticalSpacer(null, j_2.h((float) 24), composerStartRestartGroup, 48, 1);
      // Read here so that a change to mutableState2 reaches the field as its str argument.
      String problemText = getProblemText(mutableState2);
      Object rememberedValue4 = composerStartRestartGroup.E();
      if (rememberedValue4 == composerCompanion.a()) {
        rememberedValue4 = new Function1() {
          @Override
          public final Object invoke(Object obj) {
            return ReportProblemScreenKt.onProblemTextChanged(mutableState2, (String) obj);
          }
        };
        composerStartRestartGroup.u(rememberedValue4);
      }
      Function1 function1 = (Function1) rememberedValue4;
      Object rememberedValue5 = composerStartRestartGroup.E();
      if (rememberedValue5 == composerCompanion.a()) {
        rememberedValue5 = new Function0() {
          @Override
          public final Object invoke() {
            return Boolean.valueOf(ReportProblemScreenKt.isSubmitEnabled(mutableState3));
          }
        };
        composerStartRestartGroup.u(rememberedValue5);
      }
      // 432 presets the function1 (48) and function0 (384) bit pairs, so inside
      // ProblemDescriptionTextField only str's pair is worked out by W.
      ProblemDescriptionTextField(problemText, function1, (Function0) rememberedValue5, composerStartRestartGroup, 432);
      // The overlay is drawn last, after the text field, only while the loading value is true.
      // Both branches open and close a group with their own key (1347598953 or 1347641237), so the
      // two cases keep separate group structures.
      if (isLoading(composeStateCollectAsState)) {
        composerStartRestartGroup.X(1347598953);
        Object rememberedValue6 = composerStartRestartGroup.E();
        if (rememberedValue6 == composerCompanion.a()) {
          rememberedValue6 = new Function0() {
            @Override
            public final Object invoke() {
              return ReportProblemScreenKt.onDismiss();
            }
          };
          composerStartRestartGroup.u(rememberedValue6);
        }
        FullScreenLoadingScreenKt.FullScreenLoadingScreen((Function0) rememberedValue6, composerStartRestartGroup, 6);
        composerStartRestartGroup.Q();
      } else {
        composerStartRestartGroup.X(1347641237);
        composerStartRestartGroup.Q();
      }
      // Closes the column opened before the top bar.
      composerStartRestartGroup.w();
      if (e0_2.j()) {
        e0_2.m();
      }
    } else {
      composerStartRestartGroup.N();
    }
    s4_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.k();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.a((Function2<m1.t_2, Integer, Unit>) (given0, given1) -> reportProblemScreenUpdate(i, given0, given1));
    }
  }

  /**
   * Target of the lambda registered at the end of ReportProblemScreen; it runs the screen again
   * with i | 1 passed through w3_2.a.
   */
  public static Unit reportProblemScreenUpdate(int i, m1.t_2 composer, int i2) {
    ReportProblemScreen(composer, w3_2.a(i | 1));
    return Unit.INSTANCE;
  }

  /**
   * Unboxes the collected value, which starts as the false passed when it was collected, so it is
   * never null before the LiveData emits.
   */
  public static final boolean isLoading(a6_2 composeState) {
    return ((Boolean)composeState.getValue_2()).booleanValue();
  }

  public static final String describeCurrentType(n2_2 mutableState) {
    return "current type: " + getSelectedType(mutableState).name();
  }

  /**
   * Draws the submit button through w2_2.c with the submit icon and the k3_2.q modifier carrying
   * the 8 value. Like the other lambdas, it skips the body when p returns false for the (i & 17)
   * != 16 check.
   */
  public static final Unit reportProblemColumn(final ReportProblemViewModel reportProblemViewModel, final n2_2 mutableState, final n2_2 mutableState2, final n2_2 mutableState3, b4_2 columnScope, m1.t_2 composer, int i) {
    columnScope.getClass();
    if (composer.p((i & 17) != 16, i & 1)) {
      if (e0_2.j()) {
        e0_2.n(493944107, i, -1, "com.example.app.screens.reportProblem.ReportProblemScreen.<anonymous>.<anonymous> (ReportProblemScreen.kt:67)");
      }
      p_2 modifierQ = k3_2.q(p_2.a_5, 0.0f, 0.0f, j_2.h((float) 8), 0.0f, 11, null);
      boolean zChanged = composer.G(reportProblemViewModel);
      Object rememberedValue = composer.E();
      // The click callback is rebuilt when G(reportProblemViewModel) returns true, so it never
      // holds a view model other than the one passed in.
      if (zChanged || rememberedValue == m1.t_2.a.a()) {
        rememberedValue = new Function0() {
          @Override
          public final Object invoke() {
            return ReportProblemScreenKt.onSubmitClick(reportProblemViewModel, mutableState, mutableState2, mutableState3);
          }
        };
        composer.u(rememberedValue);
      }
      Function3 function3H = ComposableSingletons$ReportProblemScreenKt.INSTANCE.getSubmitIcon();
      w2_2.c((Function0) rememberedValue, modifierQ, false, null, null, null, function3H, composer, 1572912, 60);
      if (e0_2.j()) {
        e0_2.m();
      }
    } else {
      composer.N();
    }
    return Unit.INSTANCE;
  }

  /**
   * Example: "abc" has length 3, so only the flag is set and nothing is sent; "abcd" is sent with
   * the current type. String.length counts characters, spaces included, so four spaces also pass.
   */
  public static final Unit onSubmitClick(ReportProblemViewModel reportProblemViewModel, n2_2 mutableState, n2_2 mutableState2, n2_2 mutableState3) {
    // descriptions shorter than four characters only flag the field as invalid
    if (getProblemText(mutableState2).length() < 4) {
      setBooleanState(mutableState3, true);
    } else {
      reportProblemViewModel.submitProblem(getSelectedType(mutableState), getProblemText(mutableState2));
    }
    return Unit.INSTANCE;
  }

  public static final Unit onBackPressed(m1_2 navController) {
    navController.A();
    return Unit.INSTANCE;
  }

  /**
   * Shows the string resource from the selected type's getLabelRes(), read from mutableState on
   * each run so the label follows every selection.
   */
  public static final Unit problemTypeLabel(n2_2 mutableState, p_2 modifier, m1.t_2 composer, int i) {
    modifier.getClass();
    if (composer.p((i & 17) != 16, i & 1)) {
      if (e0_2.j()) {
        e0_2.n(1693383584, i, -1, "com.example.app.screens.reportProblem.ReportProblemScreen.<anonymous>.<anonymous>.<anonymous> (ReportProblemScreen.kt:106)");
      }
      rd_2.h(j3.f_2.a(getSelectedType(mutableState).getLabelRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      if (e0_2.j()) {
        e0_2.m();
      }
    } else {
      composer.N();
    }
    return Unit.INSTANCE;
  }

  /**
   * getClass() throws for a null selection before mutableState is touched.
   */
  public static final Unit onProblemTypeSelected(n2_2 mutableState, ProblemType problemType) {
    problemType.getClass();
    setSelectedType(mutableState, problemType);
    return Unit.INSTANCE;
  }

  /**
   * A null text throws at getClass(), so the state always keeps a non-null String.
   */
  public static final Unit onProblemTextChanged(n2_2 mutableState, String str) {
    str.getClass();
    setProblemText(mutableState, str);
    return Unit.INSTANCE;
  }

  /**
   * Returns the flag that onSubmitClick raises for short text; ProblemDescriptionTextField
   * receives it through the function0 built in ReportProblemScreen.
   */
  public static final boolean isSubmitEnabled(n2_2 mutableState) {
    return getBooleanState(mutableState);
  }

  public static final Unit onDismiss() {
    return Unit.INSTANCE;
  }

  /**
   * Cast of the stored value; the holder is created with a ProblemType and only
   * onProblemTypeSelected writes to it.
   */
  public static final ProblemType getSelectedType(n2_2 mutableState) {
    return (ProblemType)mutableState.getValue_2();
  }

  public static final void setSelectedType(n2_2 mutableState, ProblemType problemType) {
    mutableState.setValue(problemType);
  }

  public static final String getProblemText(n2_2 mutableState) {
    return (String)mutableState.getValue_2();
  }
}
