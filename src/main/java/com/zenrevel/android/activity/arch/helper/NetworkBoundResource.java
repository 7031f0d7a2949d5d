/*
 * Combines a local store and a network call into one LiveData of Resource values. It starts as
 * loading, observes loadFromDb, and lets handleDbResult decide through shouldFetch whether to call
 * the network. A successful reply is saved on the disk executor and then read back from a new
 * loadFromDb source on the main thread. A failed reply reattaches the database source together
 * with that reply. Subclasses supply the four abstract steps.
 */
package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    /**
     * All updates go through this mediator, and its sources are swapped as the flow moves between
     * the database and the network.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        this.result.setValue(Resource.loading(null));
        LiveData<ResultType> loadFromDb = loadFromDb();
        this.result.addSource(loadFromDb, new ApiResponseObserver(this, loadFromDb, 0));
    }

    private void fetchFromNetwork(final LiveData<ResultType> liveData) {
        final LiveData<ApiResponse<RequestType>> createCall = createCall();
        this.result.addSource(liveData, new ObserverDispatcher(this, 0));
        this.result.addSource(createCall, new SongTitleUpdateObserver(this, createCall, liveData, 0));
    }

    private void handleDbResult(LiveData<ResultType> liveData, ResultType value) {
        // Removing first matters because both branches re-add this LiveData with a new observer,
        // and MediatorLiveData throws when one source is added with two different observers.
        this.result.removeSource(liveData);
        if (shouldFetch(value)) {
            fetchFromNetwork(liveData);
        } else {
            this.result.addSource(liveData, new SearchResultsObserver(this, 0));
        }
    }

    private void handleNetworkResponse(LiveData<ApiResponse<RequestType>> liveData, LiveData<ResultType> liveData2, ApiResponse<RequestType> apiResponse) {
        // Every reply detaches both sources, and what is attached next depends on the branches
        // below.
        this.result.removeSource(liveData);
        this.result.removeSource(liveData2);
        if (!apiResponse.loading) {
            if (apiResponse.isSuccess()) {
                // Saving runs off the main thread, on the disk executor.
                this.appExecutors.diskIO().execute(() -> saveResponse(apiResponse));
            } else {
                this.result.addSource(liveData2, new ResponseObserver(this, apiResponse, 0));
            }
        }
    }

    private void refetchFromDb() {
        this.result.addSource(loadFromDb(), new ObserverDispatcher2(this, 0));
    }

    private void saveResponse(ApiResponse<RequestType> apiResponse) {
        saveCallResult(processResponse(apiResponse));
        // Control returns to the main thread because refetchFromDb calls addSource, which must run
        // there.
        this.appExecutors.mainThread().execute(this::refetchFromDb);
    }

    private void setError(ApiResponse<RequestType> apiResponse, ResultType value) {
        setValue(Resource.error(apiResponse.errorMessage, value));
    }

    private void setLoading(ResultType value) {
        setValue(Resource.loading(value));
    }

    private void setSuccess(ResultType value) {
        setValue(Resource.success(value));
    }

    private void setSuccessFromNew(ResultType value) {
        setValue(Resource.success(value));
    }

    private void setValue(Resource<ResultType> resource) {
        // This is a reference comparison, so only the same Resource instance is skipped and an
        // equal but distinct one is still set.
        if (this.result.getValue() != resource) {
            this.result.setValue(resource);
        }
    }

    // Entry points used by the observer and runnable classes.
    public static void forwardSetSuccessFromNew(NetworkBoundResource resource, Object value) {
        resource.setSuccessFromNew(value);
    }

    public static void forwardRefetchFromDb(NetworkBoundResource resource) {
        resource.refetchFromDb();
    }

    public static void forwardSetLoading(NetworkBoundResource resource, Object value) {
        resource.setLoading(value);
    }

    public static void forwardSaveResponse(NetworkBoundResource resource, ApiResponse response) {
        resource.saveResponse(response);
    }

    public static void forwardHandleNetworkResponse(NetworkBoundResource resource, LiveData liveData, LiveData liveData2, ApiResponse response) {
        resource.handleNetworkResponse(liveData, liveData2, response);
    }

    public static void forwardSetError(NetworkBoundResource resource, ApiResponse response, Object value) {
        resource.setError(response, value);
    }

    public static void forwardSetSuccess(NetworkBoundResource resource, Object value) {
        resource.setSuccess(value);
    }

    public static void forwardHandleDbResult(NetworkBoundResource resource, LiveData liveData, Object value) {
        resource.handleDbResult(liveData, value);
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return this.result;
    }

    public abstract LiveData<ApiResponse<RequestType>> createCall();

    public abstract LiveData<ResultType> loadFromDb();

    /**
     * Subclasses may reshape a successful reply here before it reaches saveCallResult; by default
     * the body passes through unchanged.
     */
    public RequestType processResponse(ApiResponse<RequestType> apiResponse) {
        return apiResponse.body;
    }

    public abstract void saveCallResult(RequestType requestType);

    /**
     * Receives the value passed to handleDbResult and chooses between querying the network and
     * keeping the stored data.
     */
    public abstract boolean shouldFetch(ResultType resultType);
}
