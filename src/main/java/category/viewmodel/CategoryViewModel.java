/*
 * Fetches post categories for a city, holds the chosen category list as LiveData, and hands post
 * uploads to the app repository. The category fetch reads the auth token and device id from
 * AppRepository on every call and returns the API's LiveData directly. An upload is passed through
 * whole, along with its progress listener, so progress reports come from the repository's request
 * body.
 */
package category.viewmodel;

import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.CategoryList;
import com.zenrevel.android.activity.models.GetPostCategoryListNewResponse;
import com.zenrevel.android.activity.models.UploadPostRequest;
import com.zenrevel.android.activity.models.UploadPostResponse;

import app.network.AuthHeaderBuilder;
import app.network.MultipartUploadBody;
import app.onboarding.repository.AppRepository;
import app.onboarding.repository.UserSearchRepository;

import java.util.HashMap;
import java.util.Map;

public final class CategoryViewModel extends ViewModel
{
	/**
	 * Null until setCategories posts a list, so observers must handle null.
	 */
	public final MutableLiveData<CategoryList> categories = new MutableLiveData<>(null);
	public final AppRepository appRepository;
	public final UserSearchRepository categoryRepository;

	public CategoryViewModel(AppRepository appRepository, UserSearchRepository categoryRepository)
	{
		this.appRepository = appRepository;
		this.categoryRepository = categoryRepository;
	}

	public final LiveData<ApiResponse<GetPostCategoryListNewResponse>> fetchPostCategories(String cityId)
	{
		AppRepository appRepository = this.appRepository;
		AuthHeaderBuilder authHeaderBuilder = new AuthHeaderBuilder(appRepository.preferences.getString("key_auth_token"));
		// The service name sent is getPostCategoryList, while the API method called is
		// getPostCategoryListNew.
		HashMap<String, String> forms = d_2.i("serviceName", "getPostCategoryList", "screenId", "23");
		// Device id and city id travel in the form fields, not the headers.
		forms.put("deviceId", appRepository.deviceId);
		forms.put("cityId", cityId);
		return appRepository.api.getPostCategoryListNew((Map) authHeaderBuilder.headers, (Map) forms);
	}

	public final void setCategories(CategoryList categoryList)
	{
		// postValue may be called from any thread. The value reaches observers later on the main
		// thread, and if several posts arrive before then, only the last is delivered.
		this.categories.postValue(categoryList);
	}

	public final LiveData<ApiResponse<UploadPostResponse>> uploadPost(UploadPostRequest uploadPostRequest, String firstValue, String secondValue, MultipartUploadBody.UploadProgressListener uploadProgressListener)
	{
		// firstValue and secondValue pass to the repository unchanged and in this order.
		return this.appRepository.uploadPost(uploadPostRequest, firstValue, secondValue, uploadProgressListener);
	}
}
