package ml;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;

import java.io.File;

/**
 * Gives one model task its rule file, once downloaded or found on disk, together with the model
 * the rules apply to.
 */
public final class RuleFileHandler implements FileDownloadTask.Callback {
    public final ModelManager.TaskHandler task;
    public final RuleModel model;
    public File ruleFile;

    public RuleFileHandler(ModelManager.TaskHandler task, RuleModel model) {
        this.task = task;
        this.model = model;
    }

    public void loadModelRules(File file) {
        ruleFile = file;
        task.setRuleFile(file);
    }

    @Override
    public void onComplete(File file) {
        loadModelRules(file);
    }
}
