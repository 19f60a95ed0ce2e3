/*
 * Exposes an owner's images as LiveData of ImageModel lists: each list from the repository flow is
 * converted with toModel, then debounced so emissions less than 500 ms apart collapse into the
 * latest.
 */
package com.taltavel.androidnativeclient.photopicker.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.taltavel.androidnativeclient.photopicker.model.ImageModel
import com.taltavel.androidnativeclient.photopicker.model.toModel
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

class ObserveImagesByOwnerUuid @Inject constructor(
    private val imageRepository: ImageRepository
) {

    operator fun invoke(ownerUuid: String): LiveData<List<ImageModel>> {
        return imageRepository.findFlowListByOwnerUuid(ownerUuid).map {
            it.map { image -> image.toModel() }
        }.debounce(500).asLiveData()
    }
}
