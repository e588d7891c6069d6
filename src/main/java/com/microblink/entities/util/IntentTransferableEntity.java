/*
 * Wraps one Entity so it can travel inside an Intent or a Parcel through the IntentTransferable
 * base class. writeToParcel writes the entity before the base state, and readFromParcel reads it
 * back in the same order, so the two methods must stay in step. Saving to an Intent or a Parcel
 * requires a non-null entity. mergeFrom either adopts the other wrapper's entity or lets the
 * existing entity consume the other's result.
 */
package com.microblink.entities.util;

import android.content.Intent;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.microblink.entities.Entity;
import com.microblink.intent.IntentTransferable;

import strings.StringDecoder;

public abstract class IntentTransferableEntity<E extends Entity> extends IntentTransferable<IntentTransferableEntity<E>> {

    /**
     * The entity
     */
    public E entity;

    /**
     * Creates new {@code IntentTransferableEntity} containing the given entity instance
     *
     * @param entity The given entity to be wrapped inside {@code IntentTransferableEntity}
     */
    public IntentTransferableEntity(@NonNull E entity) {
        // A null entity is rejected here, but the no-argument constructor can still leave the
        // field null, so the later methods check it again.
        if (entity == null) {
            throw new IllegalArgumentException(StringDecoder.decode(57181));
        }
        this.entity = entity;
    }

    /**
     * @return the encapsulated entity
     */
    @NonNull
    public E getEntity() {
        return entity;
    }

    @Override
    public void saveToIntent(@NonNull Intent intent) {
        if (entity == null) {
            throw new IllegalStateException(StringDecoder.decode(57182));
        }
        super.saveToIntent(intent);
    }

    /*
     ***********************************************************************************************
     *                                      PARCELABLE CONTRACT                                    *
     ***********************************************************************************************
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        if (entity == null) {
            throw new IllegalStateException(StringDecoder.decode(57183));
        }
        // The entity goes first and the base class state follows; readFromParcel relies on this
        // order.
        parcel.writeParcelable(entity, flags);
        super.writeToParcel(parcel, flags);
    }

    @Override
    public void mergeFrom(@NonNull IntentTransferableEntity<E> other) {
        // With no entity yet, the other wrapper's entity object is taken as is; otherwise the
        // existing entity pulls in the other's result through consumeResultFrom.
        if (entity == null) {
            entity = other.entity;
        } else {
            entity.consumeResultFrom(other.entity);
        }
    }

    /**
     * Leaves entity null; it must be set or merged before saveToIntent or writeToParcel is called,
     * because both throw on null.
     */
    public IntentTransferableEntity() {
    }

    public IntentTransferableEntity(@NonNull Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public void readFromParcel(@NonNull Parcel parcel) {
        // This class's class loader is passed so the concrete entity type can be re-created from
        // the parcel.
        entity = parcel.readParcelable(IntentTransferableEntity.class.getClassLoader());
        super.readFromParcel(parcel);
    }
}
