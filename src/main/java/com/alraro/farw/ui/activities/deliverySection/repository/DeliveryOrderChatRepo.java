/*
 * Runs the delivery-order chat network calls: fetching a page of messages, uploading images and
 * uploading a voice record. Each method raises the owning view model's loading flag and enqueues a
 * Retrofit call through ServiceBuilder. On success it posts the body's result into the LiveData
 * the caller passed in, then lowers the flag. Unauthorized responses clear the stored session, and
 * other errors show a short toast; neither posts to the result LiveData.
 */
package com.alraro.farw.ui.activities.deliverySection.repository;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.models.Result;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.deliverySection.models.Message;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

public class DeliveryOrderChatRepo {

    private BaseViewModel baseViewModel;

    public DeliveryOrderChatRepo(BaseViewModel baseViewModel) {

        // The field is still null during construction, so the given view model is always stored;
        // every method then dereferences it.
        if (this.baseViewModel == null) {
            this.baseViewModel = baseViewModel;
        }
    }

    public void getMessages(Context context, HashMap<String, Object> model, MutableLiveData<List<Message>> result) {
        // The loading flag is one value shared by all three calls, so whichever request finishes
        // first lowers it even if another is still in flight.
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getChatMessages(model).enqueue(new CustomCallback<Result<List<Message>>>() {

            @Override
            public void onResponseSuccess(Call<Result<List<Message>>> call, Response<Result<List<Message>>> response) {
                // The list from this response replaces the LiveData value outright; observers get
                // this page, not a merge with earlier ones.
                result.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String response) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String response) {
                baseViewModel.loading.postValue(false);
                // The error text from CustomCallback is shown as-is, using the passed Context.
                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * orderIdPart carries the order id as a form field and files holds one part per image; the
     * server answers with a list of messages, which is posted to result.
     */
    public void sendImagesMessage(Context context, MultipartBody.Part orderIdPart, List<MultipartBody.Part> files, MutableLiveData<List<Message>> result) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).sendImagesMessage(orderIdPart, files).enqueue(new CustomCallback<Result<List<Message>>>() {

            @Override
            public void onResponseSuccess(Call<Result<List<Message>>> call, Response<Result<List<Message>>> response) {
                result.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String response) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String response) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as sendImagesMessage, but a single Message comes back, so result holds one
     * message.
     */
    public void sendVoiceRecord(Context context, MultipartBody.Part orderIdPart, MultipartBody.Part record, MutableLiveData<Message> result) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).sendVoiceRecord(orderIdPart, record).enqueue(new CustomCallback<Result<Message>>() {

            @Override
            public void onResponseSuccess(Call<Result<Message>> call, Response<Result<Message>> response) {
                result.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(String response) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(String response) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
