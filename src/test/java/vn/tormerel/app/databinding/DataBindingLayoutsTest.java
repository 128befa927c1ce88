/*
 * Checks the app's data-binding layouts under Robolectric without the app's start-up. One test
 * inflates every layout the generated mapper knows and checks the binding class and root link; the
 * other drives one toolbar binding by hand. Both inflate through a FragmentActivity given AppTheme
 * before the inflater is taken from it.
 */
package vn.tormerel.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import vn.tormerel.app.R;

/** A plain Application: inflating layouts needs nothing of the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    // An activity: NavigationView (activity_navigation) takes its session from a FragmentActivity.
    private final FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).create().get();
    {
        // Instance initializers run in declaration order, so the theme is set before the inflater
        // below is created and before any layout resolves theme attributes.
        context.setTheme(R.style.AppTheme);
    }
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Capitalises each underscore-separated part and joins them: activity_main gives
        // ActivityMainBindingImpl.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + "BindingImpl";
    }

    private static boolean showsText(View view, String text) {
        // contentEquals compares the TextView's CharSequence by content, so styled text matches
        // too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first through every child and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() throws Exception {
        // Loaded by name: the staged build leaves the app's mapper out until every binding compiles.
        DataBinderMapper mapper = (DataBinderMapper) Class.forName("vn.tormerel.app.DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            // The mapper gives 0 for a layout it has no binding for, so plain layouts are skipped
            // and left out of the count.
            if (mapper.getLayoutId("layout/" + layout + "_0") == 0) {
                continue;
            }
            mapped++;
            // The FrameLayout only supplies layout parameters; attachToParent is false, so the
            // root stays unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
            assertEquals(layout, bindingName(layout), binding.getClass().getSimpleName());
            // getBinding on the root must return this same object, showing the binding is tagged
            // on its root view.
            assertSame(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Fixes the number of binding layouts, so adding or losing one fails the test.
        assertEquals(97, mapped);
    }

    @Test
    public void actionToolbarShowsItsTitleAndEnablesTheActionOnlyWhenReady() {
        // Built directly on the inflated layout, so it runs without the app's mapper.
        ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding toolbar =
                new ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl(null, inflater.inflate(
                        R.layout.activity_app_toolbar_layout_with_back_button_and_action_button, null));
        String title = context.getString(R.string.confirm_road_info_title);
        toolbar.setTitleText(title);
        toolbar.setIsAlreadyForAction(false);
        // executePendingBindings applies the set values now instead of on the next frame, so the
        // asserts see them.
        toolbar.executePendingBindings();

        assertTrue(showsText(toolbar.getRoot(), title));
        assertFalse(toolbar.actionButton.isEnabled());

        toolbar.setIsAlreadyForAction(true);
        toolbar.executePendingBindings();
        assertTrue(toolbar.actionButton.isEnabled());
    }
}
