/*
 * Builds a list with a fixed header row followed by one row per DataItem, where an item is a
 * section title, a group, or another PlayGroup entry drawn with the group layout. getItemCount
 * adds one for the header and every lookup subtracts one, so items index 0 is adapter position 1.
 * For groups, binding shows the name, a verified mark, capped counts of new members, answers and
 * questions, an admin or creator label and an optional "more" button, and it briefly highlights
 * the row whose group id equals currentGroupId. Click listeners are attached at bind time because
 * they carry the item the row currently shows.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.DispatchClickListener;
import app.animation.SwitchClickListener;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.ui.clicks.MenuAndPageClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.DataItem;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.ClickHandler;

import java.util.List;

public final class QuestionGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Callback<DataItem> clickListener;
   public final Callback<DataItem> actionListener;
   public final List<DataItem> items;
   /**
    * Compared, ignoring case, with each bound group's id. It is not final; a new value applies
    * only to rows bound after the change.
    */
   public String currentGroupId;

   public QuestionGamesAdapter(List<DataItem> items, Callback<DataItem> clickListener, Callback<DataItem> actionListener,String groupId) {
      this.items = items;
      this.clickListener = clickListener;
      this.actionListener = actionListener;
      this.currentGroupId = groupId;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // position 0 is the header, so the items are shifted by one
      if (position != 0) {
         ItemViewHolder playGroupViewHolder = (ItemViewHolder) holder;
         // Adapter position 5, for example, reads items index 4.
         DataItem item = this.items.get(position - 1);

         // A section row uses the section layout, where only the section name view is looked up.
         // Its data is cast to String, so a section item must carry a string.
         if (item.isSection()) {
            ((AppCompatTextView) playGroupViewHolder.itemView.findViewById(R.id.tvSectionName)).setText((String) item.getData());

            // Made at bind time because it carries this item; a holder reused for another section
            // gets a fresh listener.
            playGroupViewHolder.itemView.setOnClickListener(new ClickListenerWrapper(
               new MenuAndPageClickListener(playGroupViewHolder, item, 0xA)));
         } else if (item.isGroup()) {
            PlayGroup playGroup = (PlayGroup) item.getData();
            // The highlight starts one second after binding. A row for the current group that is
            // bound again, for instance after scrolling back, highlights again.
            if(!TextUtils.isEmpty(playGroup.getPlayGroupId()) && playGroup.getPlayGroupId().equalsIgnoreCase(currentGroupId)) {
               playGroupViewHolder.itemView.postDelayed(playGroupViewHolder::highlightItem, 1000L);
            }
            // The emptiness check comes first so a null type id never reaches equalsIgnoreCase;
            // only "1" shows the verified mark.
            if (!TextUtils.isEmpty(playGroup.getPlayGroupTypeId()) && playGroup.getPlayGroupTypeId().equalsIgnoreCase("1")) {
               playGroupViewHolder.verifiedIcon.setVisibility(View.VISIBLE);
            } else {
               playGroupViewHolder.verifiedIcon.setVisibility(View.GONE);
            }

            playGroupViewHolder.titleView.setText(playGroup.getPlayGroupName());

            // Each badge starts INVISIBLE so a reused holder drops the previous row's count. It
            // turns VISIBLE only for a positive count, and any count above 99 shows as "99+": 150
            // shows "99+", while 7 shows "7".
            playGroupViewHolder.newMembersCountView.setVisibility(View.INVISIBLE);

            int groupNewMembers = playGroup.getNewMemeberNumber();
            if (groupNewMembers > 0) {
               playGroupViewHolder.newMembersCountView.setVisibility(View.VISIBLE);
               if (groupNewMembers > 99) {
                  playGroupViewHolder.newMembersCountView.setText("99+");
               } else {
                  playGroupViewHolder.newMembersCountView.setText(String.valueOf(groupNewMembers));
               }
            }

            playGroupViewHolder.newAnswersCountView.setVisibility(View.INVISIBLE);

            int groupNewAnswers = playGroup.getNewAnswerNumber();
            if (groupNewAnswers > 0) {
               playGroupViewHolder.newAnswersCountView.setVisibility(View.VISIBLE);
               if (groupNewAnswers > 99) {
                  playGroupViewHolder.newAnswersCountView.setText("99+");
               } else {
                  playGroupViewHolder.newAnswersCountView.setText(String.valueOf(groupNewAnswers));
               }
            }

            playGroupViewHolder.newQuestionsCountView.setVisibility(View.INVISIBLE);

            int groupNewQuestions = playGroup.getNewquestionNumber();
            if (groupNewQuestions > 0) {
               playGroupViewHolder.newQuestionsCountView.setVisibility(View.VISIBLE);
               if (groupNewQuestions > 99) {
                  playGroupViewHolder.newQuestionsCountView.setText("99+");
               } else {
                  playGroupViewHolder.newQuestionsCountView.setText(String.valueOf(groupNewQuestions));
               }
            }

            // When all three counts are zero the badges become GONE and free their space. If any
            // count is positive, the zero badges stay INVISIBLE and keep their space; for example,
            // counts 0, 3 and 0 show only the answers badge, and the other two still hold their
            // slots.
            if ((groupNewMembers == 0 && groupNewAnswers == 0) && groupNewQuestions == 0) {
               playGroupViewHolder.newMembersCountView.setVisibility(View.GONE);
               playGroupViewHolder.newAnswersCountView.setVisibility(View.GONE);
               playGroupViewHolder.newQuestionsCountView.setVisibility(View.GONE);
            }

            // "Y" gives the admin label and "C" the creator label, both compared ignoring case;
            // any other value hides the sub-header.
            if (playGroup.getIsUserAdmin().equalsIgnoreCase("Y")) {
               playGroupViewHolder.subHeaderView.setVisibility(View.VISIBLE);
               playGroupViewHolder.subHeaderView.setText(playGroupViewHolder.itemView.getContext().getString(R.string.label_admin));
            } else if (playGroup.getIsUserAdmin().equalsIgnoreCase("C")) {
               playGroupViewHolder.subHeaderView.setVisibility(View.VISIBLE);
               playGroupViewHolder.subHeaderView.setText(playGroupViewHolder.itemView.getContext().getString(R.string.label_creator));
            } else {
               playGroupViewHolder.subHeaderView.setVisibility(View.GONE);
            }

            // Items without a more action get INVISIBLE, which keeps the button's space in the
            // row.
            if (item.isHasMoreAction()) {
               playGroupViewHolder.moreButton.setVisibility(View.VISIBLE);
               playGroupViewHolder.moreButton.setOnClickListener(new ClickListenerWrapper(
                  new SwitchClickListener(playGroupViewHolder, item, 0xB)));
            } else {
               playGroupViewHolder.moreButton.setVisibility(View.INVISIBLE);
            }

            // The icon value is used as a drawable resource id.
            playGroupViewHolder.checkIcon.setImageResource(item.getIcon());

            playGroupViewHolder.itemView.setOnClickListener(new ClickListenerWrapper(
               new DispatchClickListener(playGroupViewHolder, item, 9)));
         } else {
            // Items that are neither sections nor groups still hold a PlayGroup and use the group
            // layout, because getItemViewType returns 2 for them. They show the name, icon and
            // count badges, and hide the sub-header and more button. The verified mark and the
            // highlight are not touched here.
            PlayGroup playGroup = (PlayGroup) item.getData();

            playGroupViewHolder.titleView.setText(playGroup.getPlayGroupName());

            playGroupViewHolder.checkIcon.setImageResource(item.getIcon());

            playGroupViewHolder.newMembersCountView.setVisibility(View.INVISIBLE);

            int groupNewMembers = playGroup.getNewMemeberNumber();
            if (groupNewMembers > 0) {
               playGroupViewHolder.newMembersCountView.setVisibility(View.VISIBLE);
               if (groupNewMembers > 99) {
                  playGroupViewHolder.newMembersCountView.setText("99+");
               } else {
                  playGroupViewHolder.newMembersCountView.setText(String.valueOf(groupNewMembers));
               }
            }

            playGroupViewHolder.newAnswersCountView.setVisibility(View.INVISIBLE);

            int groupNewAnswers = playGroup.getNewAnswerNumber();
            if (groupNewAnswers > 0) {
               playGroupViewHolder.newAnswersCountView.setVisibility(View.VISIBLE);
               if (groupNewAnswers > 99) {
                  playGroupViewHolder.newAnswersCountView.setText("99+");
               } else {
                  playGroupViewHolder.newAnswersCountView.setText(String.valueOf(groupNewAnswers));
               }
            }

            playGroupViewHolder.newQuestionsCountView.setVisibility(View.INVISIBLE);

            int groupNewQuestions = playGroup.getNewquestionNumber();
            if (groupNewQuestions > 0) {
               playGroupViewHolder.newQuestionsCountView.setVisibility(View.VISIBLE);
               if (groupNewQuestions > 99) {
                  playGroupViewHolder.newQuestionsCountView.setText("99+");
               } else {
                  playGroupViewHolder.newQuestionsCountView.setText(String.valueOf(groupNewQuestions));
               }
            }

            if ((groupNewMembers == 0 && groupNewAnswers == 0) && groupNewQuestions == 0) {
               playGroupViewHolder.newMembersCountView.setVisibility(View.GONE);
               playGroupViewHolder.newAnswersCountView.setVisibility(View.GONE);
               playGroupViewHolder.newQuestionsCountView.setVisibility(View.GONE);
            }

            playGroupViewHolder.subHeaderView.setVisibility(View.GONE);
            playGroupViewHolder.moreButton.setVisibility(View.INVISIBLE);

            playGroupViewHolder.itemView.setOnClickListener(
               new ClickListenerWrapper(new ClickHandler(playGroupViewHolder, item, 0xE)));
         }
      }
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;

      // Type 0 gets the header layout, type 1 the section layout, and any other type, in practice
      // 2, the group layout. Section and group rows share ItemViewHolder, whose lookups return
      // null for views absent from the section layout.
      if (viewType == ItemViewHolder.VIEW_TYPE_HEADER) {
         viewHolder = new HeaderViewHolder(android.support.v4.media.c_2.e(parent,
            R.layout.layout_question_games_header, parent, false));
      } else if (viewType == 1) {
         viewHolder = new ItemViewHolder(android.support.v4.media.c_2.e(parent,
            R.layout.item_question_games_section, parent, false));
      } else {
         viewHolder = new ItemViewHolder(android.support.v4.media.c_2.e(parent,
            R.layout.item_question_games_group, parent, false));
      }

      return viewHolder;
   }

   /** Empties the list; only the header row stays. */
   public void clear() {
      // Clears the list passed to the constructor itself, so the caller's list is emptied too.
      this.items.clear();
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // Always one more than the item count, so an empty list still shows the header.
      return this.items.size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      if (position == 0) {
         return ItemViewHolder.VIEW_TYPE_HEADER;
      }

      // The position is shifted back by one to index items, matching onBindViewHolder.
      DataItem item = this.items.get(position - 1);

      // 1 for sections, 2 for groups
      return item.isSection() ? 1 : 2;
   }

   public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public HeaderViewHolder(@NonNull View view) {
         super(view);
      }
   }

   public final class ItemViewHolder extends RecyclerView.ViewHolder {

      public final QuestionGamesAdapter adapter = QuestionGamesAdapter.this;
      /**
       * Declared on the item holder, but getItemViewType and onCreateViewHolder use it to mark the
       * header row.
       */
      public static final int VIEW_TYPE_HEADER = 0x00;
      public final RoundedImageView verifiedIcon;
      public final AppCompatImageView moreButton;
      public final androidx.appcompat.widget.AppCompatTextView subHeaderView;
      public final androidx.appcompat.widget.AppCompatTextView titleView;
      public final AppCompatImageView checkIcon;
      public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
      public final androidx.appcompat.widget.AppCompatTextView newMembersCountView;
      public final androidx.appcompat.widget.AppCompatTextView newAnswersCountView;
      public final androidx.appcompat.widget.AppCompatTextView newQuestionsCountView;

      /** Fades the row from the highlight colour to white, as the game rows do. */
      public final void highlightItem() {
         // The animation lasts 500 ms and begins after a 300 ms start delay. A repeat count of 1
         // plays it twice, restarting from the highlight colour, so the whole fade takes about 1.3
         // seconds.
         android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofObject(new android.animation.ArgbEvaluator(),
               androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_highlight_game_post),
               androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_white)).setDuration(500);
         animator.setStartDelay(300);
         // Each animated colour value is handed to a ColorAnimatorListener together with
         // parentLayout.
         animator.addUpdateListener(new app.games.dashboard.ColorAnimatorListener(parentLayout, 1));
         animator.setRepeatCount(1);
         animator.start();
      }

      public ItemViewHolder(@NonNull View view) {
         super(view);
         this.titleView = view.findViewById(R.id.tvTitle);
         this.subHeaderView = view.findViewById(R.id.tvSubHeader);
         this.newMembersCountView = view.findViewById(R.id.tvNewMembersCount);
         this.newAnswersCountView = view.findViewById(R.id.tvNewAnswersCount);
         this.newQuestionsCountView = view.findViewById(R.id.tvNewQuestionsCount);
         this.moreButton = view.findViewById(R.id.ivMore);
         this.checkIcon = view.findViewById(R.id.checkIcon);
         this.verifiedIcon = view.findViewById(R.id.ivIconVerified);
         this.parentLayout = view.findViewById(R.id.parent);
      }
   }
}
