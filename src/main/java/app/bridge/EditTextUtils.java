package app.bridge;

import android.text.InputType;
import android.widget.EditText;

public abstract class EditTextUtils {
  /**
   * @return {@code true} if the field has an input type other than {@link InputType#TYPE_NULL}.
   */
  public static boolean hasInputType(EditText editText) {
    // Any other value, including combined class and variation flags, returns true.
    return editText.getInputType() != InputType.TYPE_NULL;
  }
}
