/*
 * Checks the change-password field validation under Robolectric. Two plain EditTexts carry the
 * old- and new-password watchers. Each watcher writes its error onto a TextInputLayout of a
 * hand-built binding, and the tests read those errors back after each setText.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.databinding.PasswordDialogBaseBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The change-password dialog's field checks, as the watchers run on the typed text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordWatcherTest {
  private PasswordDialogBaseBinding binding;
  private EditText oldPassword;
  private EditText newPassword;

  @Before
  public void setUp() {
    // TextInputLayout needs a Material Components theme, so every view here is built on a themed
    // wrapper of the application.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light);
    TextInputLayout oldLayout = new TextInputLayout(context);
    TextInputLayout newLayout = new TextInputLayout(context);
    // An anonymous subclass with no-op binding hooks, wired to freshly made layouts instead of an
    // inflated layout, so the tests can read the errors from passwordLayout and oldPasswordLayout.
    binding = new PasswordDialogBaseBinding(null, new View(context), new MaterialButton(context),
        oldLayout, newLayout, new TextInputLayout(context)) {
      @Override protected void executeBindings() {}
      @Override public boolean hasPendingBindings() { return false; }
      @Override public void invalidateAll() {}
      @Override protected boolean onFieldChange(int id, Object object, int fieldId) { return false; }
      @Override public boolean setVariable(int id, Object value) { return false; }
    };
    oldPassword = new EditText(context);
    newPassword = new EditText(context);
    oldPassword.addTextChangedListener(new OldPasswordWatcher(binding));
    newPassword.addTextChangedListener(new NewPasswordWatcher(binding));
  }

  @Test
  public void newPasswordNeedsSevenCharacters() {
    // Seven characters pass with no error and six trip the minimum-length message; an empty field
    // gets its own message instead of the length one, though its length of 0 is also under 7.
    newPassword.setText("secret1");
    assertNull(binding.passwordLayout.getError());
    newPassword.setText("secret");
    assertEquals("Please enter password minimum of 7 Characters", binding.passwordLayout.getError());
    newPassword.setText("");
    assertEquals("Please enter new password.", binding.passwordLayout.getError());
  }

  @Test
  public void oldPasswordMustNotBeEmpty() {
    // A single character already clears the error; an empty field sets it.
    oldPassword.setText("x");
    assertNull(binding.oldPasswordLayout.getError());
    oldPassword.setText("");
    assertEquals("Please enter old password.", binding.oldPasswordLayout.getError());
  }
}
