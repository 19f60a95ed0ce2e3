/*
 * Refreshes the signed-in user and their organization from the remote side. It fetches the user's
 * details and turns them into a local entity. It then sets subscription or trial flags from the v2
 * profile, saves the user, and finally replaces the organization's stored sites and persons.
 * Errors in the organization step are logged and swallowed, but errors while fetching or saving
 * the user reach the caller.
 */
package com.taltavel.androidnativeclient.syncronization

import com.taltavel.androidnativeclient.organization.model.OrganizationRepository
import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.user.model.ProfileAPIModelV2
import com.taltavel.androidnativeclient.user.model.UserEntity
import com.taltavel.androidnativeclient.user.repository.UserRepository
import javax.inject.Inject
import timber.log.Timber

class SyncOrganizationAndUserManager @Inject constructor(
    private val siteRepository: SiteRepository,
    private val personRepository: PersonRepository,
    private val organizationRepository: OrganizationRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        val userAPIModel = userRepository.getDetailsFromRemote()

        // The checks below can only set flags on this entity to true; none of them clears a flag.
        val localUserEntity = userAPIModel.toEntity("")

        val v2Profile = userRepository.getV2Profile()
        // With a subscription, only pastDue can be set. Without one, exactly one of trialExpired
        // or subscriptionEnded is set. A null profile takes the second branch and sets nothing.
        if (hasSubscription(v2Profile)) {
            checkIfSubscriptionIsStillValid(v2Profile, localUserEntity)
        } else {
            checkIfTrialOrSubscriptionEnded(v2Profile, localUserEntity)
        }

        Timber.d("saving local user ${localUserEntity.email}with trial ${localUserEntity.trialExpired}")
        // The user is saved before the organization sync, so the user's flags are stored even if
        // that sync throws.
        userRepository.updateLocalUserDataLocally(localUserEntity)

        // Replace the locally stored sites and persons of the organization with the remote ones
        try {
            val organizationApiModel = organizationRepository.fetchFromRemote()
            // The organization's existing sites are deleted before the fresh list is inserted, so
            // sites no longer returned by the remote side disappear locally; persons follow the
            // same pattern below.
            siteRepository.delete(userAPIModel.organizationId)
            siteRepository.insert(organizationApiModel.sites.map {
                it.toEntity(userAPIModel.organizationId)
            })
            personRepository.delete(userAPIModel.organizationId)
            personRepository.insert(organizationApiModel.users.map {
                it.toEntity(userAPIModel.organizationId)
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun checkIfSubscriptionIsStillValid(
        v2Profile: ProfileAPIModelV2?,
        localUserEntity: UserEntity
    ) {
        v2Profile?.let {
            // A profile that pays by invoice is never marked past due, even when its status is
            // past due or incomplete.
            if (!v2Profile.isPayingByInvoice() &&
                (v2Profile.isSubscriptionPastDue() || v2Profile.isSubscriptionIncomplete())
            ) {
                localUserEntity.pastDue = true
            }
        }
    }

    private fun checkIfTrialOrSubscriptionEnded(
        v2Profile: ProfileAPIModelV2?,
        localUserEntity: UserEntity
    ) {
        v2Profile?.let {
            if(v2Profile.hasTrialFinished()) {
                localUserEntity.trialExpired = true
            } else {
                localUserEntity.subscriptionEnded = true
            }
        }
    }

    private fun hasSubscription(v2Profile: ProfileAPIModelV2?): Boolean {
        // True only when the profile, its organization and its subscription are all non-null.
        return v2Profile?.organization?.subscription != null
    }

}
