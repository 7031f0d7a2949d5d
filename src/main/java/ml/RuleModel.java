package ml;

import com.facebook.appevents.ml.MTensor;

import java.util.HashMap;
import java.util.Map;

/**
 * The weight tensors of one downloaded model, by name. A model without any tensor is refused.
 */
public final class RuleModel {
    /** Weight names that are stored under another name: file name -> name kept in the model. */
    public static final Map<String, String> keyAliases = new HashMap<>();

    public final Map<String, MTensor> weights;

    public RuleModel(Map<String, MTensor> weights) {
        if (weights.isEmpty()) {
            throw new IllegalArgumentException("model has no weights");
        }
        this.weights = new HashMap<>(weights);
    }
}
