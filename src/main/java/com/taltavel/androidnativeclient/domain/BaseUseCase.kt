package com.taltavel.androidnativeclient.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit for different use cases.
 *
 * The work runs in [run] inside the given scope; its result is passed to onSuccess,
 * and any exception from the work or from onSuccess is passed to onError.
 *
 * @param <Type>   the return type
 * @param <Params> the input parameters type
 */
abstract class BaseUseCase<out Type, in Params> {
    abstract suspend fun run(params: Params): Type
    open fun isParamsValid(params: Params): Boolean = true

    open operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        onSuccess: (Type) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // async starts run right away in scope. Any exception it throws is rethrown by await
        // below, inside the try. That is how work failures reach onError.
        val backgroundJob = scope.async { run(params) }
        scope.launch {
            try {
                onSuccess(backgroundJob.await())
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    class IllegalParamsException(val errorStringId: Int) : RuntimeException()

    class None
}
