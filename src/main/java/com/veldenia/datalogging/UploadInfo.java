package com.veldenia.datalogging;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

/**
 * Where session logs are uploaded: an S3 bucket and key prefix, reached with the credentials of a
 * Cognito identity pool.
 */
public class UploadInfo {
    public final String identityPoolId;
    public final Regions region;
    public final String bucketName;
    public final String keyPrefix;

    public UploadInfo(String identityPoolId, Regions region, String bucketName, String keyPrefix) {
        this.identityPoolId = identityPoolId;
        this.region = region;
        this.bucketName = bucketName;
        this.keyPrefix = keyPrefix;
    }

    public AWSCredentialsProvider getCredentialsProvider(Context context) {
        return new CognitoCachingCredentialsProvider(context, identityPoolId, region);
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    /** Each upload queue has its own folder under the key prefix. */
    public String getUploadQueuePrefix(String queueName) {
        return queueName;
    }
}
