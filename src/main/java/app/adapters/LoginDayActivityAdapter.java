package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityTagUtils;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.ArrayList;
import java.util.List;

import app.animation.SwitchClickListener;
import app.databinding.QuestionActivityBinding;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DispatchingClickListener;
import base.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * The dashboard's question list (item_question_card rows). Every tap goes to the screen's callback
 * as a Triple of the row's activity, an action code and a label: 0 the type icon, 1 the card,
 * 2 an action button (its label, a click_action_* string), 3 the menu, 4 the media, 5 the card of a
 * fun card, 10 the remove mark. The dispatchers read that callback under the names listener,
 * callback, actionCallback, itemClickListener and clickListener.
 * The rows are a copy of the list given, so the screen's own list may grow apart from it.
 */
public class LoginDayActivityAdapter extends AudioAdapter<LoginDayActivityInfoList, LoginDayActivityAdapter.LoginDayActivityViewHolder> {

    public final PlayGroup playGroup;
    public final PreferenceHelper preferenceHelper;
    public final Callback<Object> listener;
    public final Callback<Object> callback;
    public final Callback<Object> actionCallback;
    public final Callback<Object> itemClickListener;
    public final Function1<Object, Unit> clickListener;

    public LoginDayActivityAdapter(PlayGroup playGroup, List<LoginDayActivityInfoList> activities, PreferenceHelper preferenceHelper, Callback<Object> callback) {
        super(activities != null ? new ArrayList<>(activities) : new ArrayList<>());
        this.playGroup = playGroup;
        this.preferenceHelper = preferenceHelper;
        this.listener = callback;
        this.callback = callback;
        this.actionCallback = callback;
        this.itemClickListener = callback;
        this.clickListener = value -> {
            if (callback != null) {
                callback.onResult(value);
            }
            return Unit.INSTANCE;
        };
    }

    /** The blank item of the loading and footer rows. */
    @Override
    public Object createLoadingItem() {
        return new LoginDayActivityInfoList();
    }

    @Override
    public LoginDayActivityViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        QuestionActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question_card, parent, false);
        return new LoginDayActivityViewHolder(binding);
    }

    /** Rows stand for the same activity when their activity ids match. */
    @Override
    protected boolean isSameItem(Object rowItem, Object item) {
        if (rowItem instanceof LoginDayActivityInfoList && item instanceof LoginDayActivityInfoList) {
            String id = ((LoginDayActivityInfoList) rowItem).getActivityId();
            return id != null && id.equals(((LoginDayActivityInfoList) item).getActivityId());
        }
        return super.isSameItem(rowItem, item);
    }

    /** Shows list in place of every row. */
    public void updateItems(List<LoginDayActivityInfoList> list) {
        setItems(list);
    }

    /** The activity changed: its row shows the new instance. */
    public void setItems(LoginDayActivityInfoList item) {
        updateItem(item);
    }

    public void refreshItem(LoginDayActivityInfoList item) {
        updateItem(item);
    }

    public void updateItemLocally(LoginDayActivityInfoList item) {
        updateItem(item);
    }

    /** Redraws the activity's row with item, or appends it when the list has no such row. */
    public void addItem(LoginDayActivityInfoList item) {
        if (item == null) {
            return;
        }
        if (indexOfItem(item) != -1) {
            updateItem(item);
            return;
        }
        List<LoginDayActivityInfoList> one = new ArrayList<>();
        one.add(item);
        addItems(one);
    }

    /** Drops the activity's row. */
    public void removeItem(LoginDayActivityInfoList item) {
        int index = indexOfItem(item);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void showLoadingItem() {
        showLoading();
    }

    public void hideLoadingItem() {
        hideLoading();
    }

    /** Ends a running page load: the loading row goes. */
    public void stop() {
        hideLoading();
    }

    /** Empties the list. */
    public void reset() {
        clearItems();
    }

    public void resetData() {
        clearItems();
    }

    /** Sends a tap on the row at position to the screen. */
    void report(int position, int code, String label) {
        if (callback != null && position != -1) {
            callback.onResult(new Triple<>(items.get(position), code, label));
        }
    }

    static boolean isPending(String status) {
        return TextUtils.isEmpty(status) || "None".equalsIgnoreCase(status) || "Pending".equalsIgnoreCase(status);
    }

    public final class LoginDayActivityViewHolder extends BaseViewHolder {
        public static final int TYPE = VIEW_TYPE_ITEM;

        public final LoginDayActivityAdapter adapter = LoginDayActivityAdapter.this;
        public final QuestionActivityBinding binding;

        public LoginDayActivityViewHolder(QuestionActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivActivityType.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 13)));
            binding.ivQuestionImage.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 12)));
            binding.ibMenu.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 12)));
            binding.ibFirst.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 16)));
            binding.ibSecond.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.ClickDispatcher(this, 20)));
            binding.cardTooltip.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener(this, binding.cardTooltip, 10)));
            binding.containerQuestion.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                boolean card = position != -1 && "Card".equalsIgnoreCase(items.get(position).getActivityType());
                report(position, card ? 5 : 1, "");
            });
            binding.cardActivityRemove.setOnClickListener(view -> report(getBindingAdapterPosition(), 10, ""));
        }

        @Override
        public void bind(int position) {
            LoginDayActivityInfoList item = items.get(position);
            String status = item.getUserParticipationStatus();
            boolean pending = isPending(status);
            boolean none = TextUtils.isEmpty(status) || "None".equalsIgnoreCase(status);
            binding.tvQuestion.setText(item.getActivityText());
            binding.ivActivityType.setImageResource(ActivityType.getActivityTypeIcon(item.getActivityType()));

            // The tag (e.g. "Friend Answered") in its colour; a tap tells what it means.
            String tag = item.getActivityTag();
            binding.cardTooltip.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
            binding.tvTooltip.setText(tag);
            int tagColor = ActivityTagUtils.getTagColor(tag);
            if (tagColor != -1) {
                binding.cardTooltip.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), tagColor));
            }

            // The picture, with the play mark when the question has a video.
            boolean hasImage = !TextUtils.isEmpty(item.getActivityImageLargeUrl());
            boolean hasVideo = !TextUtils.isEmpty(item.getQuestionVideoUrl());
            binding.ivQuestionImage.setVisibility(hasImage || hasVideo ? View.VISIBLE : View.GONE);
            binding.ivPlayVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
            if (hasImage) {
                Glide.with(binding.ivQuestionImage).load(item.getActivityImageLargeUrl())
                        .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(binding.ivQuestionImage);
            } else {
                Glide.with(binding.ivQuestionImage).clear(binding.ivQuestionImage);
                binding.ivQuestionImage.setImageDrawable(null);
            }

            // The menu offers edit and delete on one's own questions and ignore on open ones; the
            // remove mark takes a question not yet played off the list.
            binding.ibMenu.setVisibility(item.isQuestionEditable() || pending ? View.VISIBLE : View.GONE);
            String groupId = playGroup != null ? playGroup.getPlayGroupId() : null;
            boolean ownList = "YYY".equalsIgnoreCase(groupId) || "ZZZ".equalsIgnoreCase(groupId);
            binding.cardActivityRemove.setVisibility(!item.isQuestionEditable() && none && !ownList ? View.VISIBLE : View.GONE);

            // The action buttons, by activity type and the user's participation.
            int first;
            int second;
            switch (ActivityType.getActivityType(item.getActivityType())) {
                case 0:
                    first = pending ? R.string.click_action_answer : R.string.click_action_all_answers;
                    second = pending ? R.string.click_action_start_game : R.string.click_action_ask_friends;
                    break;
                case 1:
                    first = pending ? R.string.click_action_answer : R.string.click_action_all_answers;
                    second = R.string.click_action_ask_friends;
                    break;
                case 2:
                    first = pending ? R.string.click_action_answer : R.string.click_action_all_answers;
                    second = R.string.click_action_ask_question;
                    break;
                case 3:
                    first = none ? R.string.click_action_i_will_do_it : R.string.click_action_share_experience;
                    second = none ? 0 : R.string.click_action_read_experience;
                    break;
                case 4:
                    first = none ? R.string.click_action_i_want_to_send : R.string.click_action_send_now;
                    second = none ? 0 : R.string.click_action_read_messages;
                    break;
                case 6:
                    first = R.string.click_action_send_to_friends;
                    second = R.string.click_action_all_cards;
                    break;
                case 7:
                    first = R.string.click_action_see_stats;
                    second = 0;
                    break;
                case 8:
                    first = R.string.click_action_show_more;
                    second = R.string.click_action_share;
                    break;
                default:
                    first = 0;
                    second = 0;
            }
            showAction(binding.ibFirst, first);
            showAction(binding.ibSecond, second);
        }

        /** The button shows the label and carries it as its tag; without a label it is hidden. */
        private void showAction(Button button, int label) {
            if (label == 0) {
                button.setVisibility(View.GONE);
                button.setTag(null);
                return;
            }
            String text = itemView.getContext().getString(label);
            button.setText(text);
            button.setTag(text);
            button.setVisibility(View.VISIBLE);
        }
    }
}
