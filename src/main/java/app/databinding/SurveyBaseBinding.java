/*
 * Holds a survey's action button, answer list and question text in final fields, set once by a
 * subclass constructor in that argument order; it passes 0 to the parent because no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SurveyBaseBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final RecyclerView surveyList;

  public final MaterialTextView questionText;

  public SurveyBaseBinding(Object bindingComponent, View root,
      MaterialButton actionButton, RecyclerView surveyList,
      MaterialTextView questionText) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.surveyList = surveyList;
    this.questionText = questionText;
  }
}
