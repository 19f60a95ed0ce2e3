/*
 * Defines the Room row for the users table, with account, credential, subscription and
 * UI-preference columns, and maps it to the smaller ProfileModel.
 */
package com.taltavel.androidnativeclient.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltavel.androidnativeclient.profile.model.ProfileModel

@Entity(
    tableName = "users"
)
/**
 * token, hashedPassword and hasPickedVerticalScrolling are var so UserRepositoryImpl can copy the
 * stored values into an incoming entity before it writes that entity over the existing row.
 */
class UserEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val email: String,
    val locale: String,
    val onDuty: Boolean,
    var hashedPassword: String,
    val permissions: String,
    val sites: String?,
    val isFreePlan: Boolean?,
    val inspectionLimit: Long?,
    val inspectionCount: Long?,
    val resetDateInMilis: Long?,
    val inspectiontOnboardingSwipeCount: Int? = 0,
    var token: String? = null,
    var hasPickedVerticalScrolling: Boolean?,
    var phone: String?,
    var analyticsId: String?,
    var ammountOfIssuesCreated: Long?,
    var ammountOfCompletedInspections: Long?,
    var organizationId: Long?,
    @ColumnInfo(name = "subscriptionName") var subscriptionName: String?,
    @ColumnInfo(name = "subscriptionInterval") var subscriptionInterval: String?,
    @ColumnInfo(name = "subscriptionStatus") var subscriptionStatus: String?,
    @ColumnInfo(name = "trialExpired") var trialExpired: Boolean? = false,
    @ColumnInfo(name = "pastDue") var pastDue: Boolean? = false,
    @ColumnInfo(name = "subscriptionEnded") var subscriptionEnded: Boolean? = false
) {
    /**
     * Copies only name, email, locale and onDuty, so ids, credentials and subscription fields
     * never reach the profile model.
     */
    fun toProfileModel(): ProfileModel {
        return ProfileModel(
            name = this.name,
            email = this.email,
            locale = this.locale,
            onDuty = this.onDuty
        )
    }
}
