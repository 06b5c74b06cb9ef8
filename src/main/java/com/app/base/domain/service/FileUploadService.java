/*
 * Declares two Retrofit multipart upload endpoints that differ only in their path; each sends
 * fileType and params as query parameters with the multipart body and emits a Response holding a
 * list of FileUploadVO.
 */
package com.app.base.domain.service;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 说明：文件上传服务
 */

public interface FileUploadService {

    /**
     * Unlike the other service interfaces in this package, this instance is created through the
     * two-argument createService with 60L; the rest use the one-argument form.
     */
    FileUploadService INSTANCE = RetrofitManager.get().createService(FileUploadService.class, 60L);

    @POST("api/file/upload")
    Observable<Response<List<FileUploadVO>>> uploadApiFile(@Query("fileType") String fileType,
                                                           @Query("params") String params, @Body MultipartBody body);

    @POST("mall/file/upload")
    Observable<Response<List<FileUploadVO>>> uploadMallFile(@Query("fileType") String fileType,
                                                           @Query("params") String params,@Body MultipartBody body);

}
