/*
 * Loads an inspection for editing by passing the inspection id from Params to InspectionManager
 * and returning the model read back from the database.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import javax.inject.Inject

class EditDraftInspection @Inject constructor(private val inspectionManager: InspectionManager) :
   BaseUseCase<InspectionModel, EditDraftInspection.Params>() {

   override suspend fun run(params: Params): InspectionModel {
      return inspectionManager
         .loadInspectionFromDatabase(params.inspectionId
      )
   }

   data class Params(val inspectionId: Long,
                     val isFromMyTodo: Boolean)
}
