package uploader;

import analytics.PlaybackListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.callbacks.UiEventCallback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupCategoryList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import databinding.PlayGroupMemberBinding;

import results.ActivityResult2;

import groupgames.GroupActivityFragment;
import groupgames.GroupQuestionFragment;

import app.games.ui.ImageLoadListener2;
import imagepicker.ImagePickerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import listeners.ListenerSet;

import media.MediaInfo;

import navigation.NavGraphDirections;

import observers.GameDetailsObserver;

import listeners.Callback;

import schema.ColumnSet;

import storage.EventCursorReader;
import app.dispatch.EventStore;
import storage.PersistedEvent;
import storage.StoredEvent;

import sync.TaskRunner;


import transport.EventRecord;
import transport.UploadTarget;

import app.viewmodel.GameActivityViewModel;

/**
 * Shared callback; {@code kind} selects which action the callback methods run.
 */
public final class CallbackAdapter implements TaskRunner.Task, EventStore.Query, ListenerSet.Event, Callback {
    /**
     * Casts owner, payload and result per kind. A wrong kind for the objects supplied ends in
     * ClassCastException.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) owner;
                GroupActivityFragment fragment = (GroupActivityFragment) payload;
                ActivityGroupList groupList = (ActivityGroupList) result;
                GroupActivityFragment.Companion companion = GroupActivityFragment.Companion;
                PlayGroup group = new PlayGroup();
                group.setPlayGroupId(groupList.getGroupId());
                if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                    info.setActivityGameResponseId(groupList.getActivityGameResponseId());
                }
                // An empty group id or "0" keeps the fragment's current group name instead of the
                // returned one.
                if (!TextUtils.isEmpty(groupList.getGroupId()) && !TextUtils.equals(groupList.getGroupId(), "0")) {
                    group.setPlayGroupName(groupList.getGroupName());
                } else {
                    PlayGroup currentGroup = fragment.playGroup;
                    group.setPlayGroupName(currentGroup.getPlayGroupName());
                }
                PlayGroup currentGroup = fragment.playGroup;
                // The dummy flag always comes from the fragment's current group, whatever the
                // result holds.
                group.setDummyGroup(currentGroup.isDummyGroup());
                fragment.openActivity(info, group);
                return;
            }
            case 1: {
                GroupQuestionFragment fragment = (GroupQuestionFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                GroupQuestionFragment.Companion companion = GroupQuestionFragment.Companion;
                NavController controller = fragment.navController;
                Object first = pair.first;
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) first;
                PlayGroup group = fragment.playGroup;
                android.support.v4.media.c_2.p(info, group, controller);
                return;
            }
            case 2: {
                DToOneQuestionDetailsFragment fragment = (DToOneQuestionDetailsFragment) owner;
                ActivityGameDirectToOneResList game = (ActivityGameDirectToOneResList) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = DToOneQuestionDetailsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                if (event != null) {
                    Object value = event.value;
                    // Only a value of exactly 1 loads the game details. A non-Integer value throws
                    // ClassCastException.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        ((GameActivityViewModel) fragment.viewModel).cancelDirectToOneGameActivity(game.getGameId())
                                .observe(fragment.getViewLifecycleOwner(), new GameDetailsObserver(fragment, game, 8));
                    }
                }
                return;
            }
            case 3: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                boolean active = PlayGamesFragment.IS_ACTIVE;
                NavController controller = fragment.navController;
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) pair.first, fragment.playGroup, controller);
                return;
            }
            case 4: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Triple triple = (Triple) payload;
                UploadPostResponse response = (UploadPostResponse) result;
                int flags = PlayGamesFragment.FLAGS;
                Objects.requireNonNull(fragment);
                // Empty statuses in the response leave the activity's existing values unchanged.
                if (!TextUtils.isEmpty(response.getParticipationStatus())) {
                    ((LoginDayActivityInfoList) triple.first)
                            .setUserParticipationStatus(response.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(response.getActivityTagStatus())) {
                    ((LoginDayActivityInfoList) triple.first).setActivityTag(response.getActivityTagStatus());
                }
                // Navigation happens only for activity type 2. Other types only get the status
                // updates above.
                if (ActivityType.getActivityType(((LoginDayActivityInfoList) triple.first).getActivityType()) == 2) {
                    fragment.navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment((LoginDayActivityInfoList) triple.first,
                            fragment.getPlayGroup(), null, null, true));
                }
                return;
            }
            case 5: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = PlayGamesFragment.FLAGS;
                NavController controller = fragment.navController;
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) pair.first, fragment.playGroup, controller);
                return;
            }
            case 6: {
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) owner;
                PlayGroupMemberBinding binding = (PlayGroupMemberBinding) payload;
                PlayGroupCategoryList category = (PlayGroupCategoryList) result;
                int flags = PlayGroupMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(fragment);
                binding.categoryText.setText(category.getCategoryName());
                fragment.filterAdapter.selectCategoryById(String.valueOf(category.getId()));
                fragment.viewModel.getPlayGroup().setPlayGroupCategoryName(category.getCategoryName());
                fragment.viewModel.getPlayGroup().setPlayGroupCategoryId(String.valueOf(category.getId()));
                return;
            }
            default: {
                ImagePickerFragment fragment = (ImagePickerFragment) owner;
                Uri uri = (Uri) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = ImagePickerFragment.FLAGS;
                Objects.requireNonNull(fragment);
                if (event != null) {
                    Object value = event.value;
                    // Value 1 opens the crop screen for the picked uri. The early return skips the
                    // direct image load below.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        CropImageOptions options = new CropImageOptions();
                        Context context = fragment.appContext;
                        options.a();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // 203 is the request code the crop result comes back with.
                        fragment.startActivityForResult(intent, 203);
                        return;
                    }
                }
                // Without a crop request, the picked uri is stored as a string and loaded
                // directly.
                fragment.imageUri = String.valueOf(uri);
                FragmentActivity activity = fragment.requireActivity();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
                request.load(fragment.imageUri);
                request.addListener(new ImageLoadListener2(fragment));
                request.submit();
                return;
            }
        }
    }

    public final int kind;
    public final Object owner;
    public final Object payload;

    public CallbackAdapter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Loads up to the configured batch size of events for the target, then attaches each event's
     * metadata.
     */
    @Override
    public Object apply(Object result) {
        final EventStore eventStore = (EventStore) owner;
        final UploadTarget target = (UploadTarget) payload;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) result;
        ColumnSet columnSet = EventStore.DEFAULT_COLUMNS;

        Objects.requireNonNull(eventStore);
        final List<PersistedEvent> list = new ArrayList();
        Long contextId = eventStore.getContextId(sqLiteDatabase, target);
        // With no context id for the target, the event list stays empty.
        if (contextId != null) {
            String[] columnArr = new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"};
            Cursor cursor = sqLiteDatabase.query("events", columnArr, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.getLoadBatchSize()));
            EventStore.readCursor(cursor, new EventCursorReader(eventStore, list, target));
        }

        final HashMap metadataById = new HashMap();
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give "event_id IN (4,7,9)". No
        // trailing comma, because the comma is skipped after the last id.
        StringBuilder idFilter = new StringBuilder();
        idFilter.append("event_id IN (");

        for (int index = 0; index < list.size(); ++index) {
            idFilter.append(((PersistedEvent) list.get(index)).getId());
            if (index < list.size() - 1) {
                idFilter.append(',');
            }
        }

        idFilter.append(')');
        String selection = idFilter.toString();
        String[] columnArr1 = new String[]{"event_id", "name", "value"};
        EventStore.readCursor(sqLiteDatabase.query("event_metadata", columnArr1, selection, null, null, null, null), new UiEventCallback(metadataById, 3));

        // Entries are replaced in place through the iterator, so the list keeps the order the
        // cursor returned.
        ListIterator iterator = list.listIterator();

        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // Events without metadata stay as they were read. Only events with metadata are
            // rebuilt with id and target unchanged.
            if (metadataById.containsKey(event.getId())) {
                EventRecord.Builder builder = event.getEvent().toBuilder();
                Iterator metadataIterator = ((Set) metadataById.get(event.getId())).iterator();

                while (metadataIterator.hasNext()) {
                    EventStore.Metadata metadata = (EventStore.Metadata) metadataIterator.next();
                    builder.addMetadata(metadata.name, metadata.value);
                }

                long id = event.getId();
                UploadTarget eventTarget = event.getTarget();
                EventRecord record = builder.build();
                iterator.set(new StoredEvent(id, eventTarget, record));
            }
        }

        return list;

    }

    @Override
    public void onComplete(Object obj) {
        // Kinds 2–4 map to the load, restore and remove notifications. Every other kind reports
        // payload as acquired media.
        switch (kind) {
            case 2: {
                ((PlaybackListener) obj).onLoaded();
                return ;
            }
            case 3: {
                ((PlaybackListener) obj).onRestored();
                return ;
            }
            case 4: {
                ((PlaybackListener) obj).onRemoved();
                return ;
            }
            default: {
                ((PlaybackListener) obj).onAcquired((MediaInfo) payload);
                return ;
            }
        }
    }

    /**
     * Records one dropped-event count per map entry. The key is a String, the value an Integer,
     * and the reason is always INVALID_PAYLOD.
     */
    @Override
    public Object execute() {
        DeleteResponseListener deleteResponseListener = (DeleteResponseListener) owner;
        Map droppedCounts = (Map) payload;
        Objects.requireNonNull(deleteResponseListener);
        Iterator iterator = droppedCounts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            deleteResponseListener.droppedEventRecorder.recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
