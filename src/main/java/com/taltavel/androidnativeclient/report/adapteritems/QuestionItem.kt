/*
 * Renders one question of a report as a Groupie data-binding row. `bind` first hides every
 * optional section. It then turns sections back on from the model's `responseType` and filled
 * response: a per-type handler runs first, then the image handler, which may hide text the type
 * handler just showed. Images come from files under the context's output directory and are loaded
 * with Glide caches disabled. Taps on images and signatures are passed out through the two
 * constructor callbacks.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportAnswerItemButtonBinding
import com.taltavel.androidnativeclient.databinding.ReportQuestionItemBinding
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.getOutputDirectory
import com.taltavel.androidnativeclient.inspection.model.FilledResponseModel
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import java.io.File
import java.text.SimpleDateFormat

/**
 * `onImageClickCallback` gets a file name relative to the output directory, a flag that is always
 * true here, a question uuid, and a folder name ("report" or empty). `onSignatureClickCallback`
 * gets the decoded signature bitmap.
 */
class QuestionItem(
    internal val model: QuestionModel,
    internal val onImageClickCallback: (fileName: String, showConfirmDeleteOnClick: Boolean, questionUuid: String, folder: String) -> Unit,
    private val onSignatureClickCallback: (signatureBitmapBase64: Bitmap) -> Unit
) :
    BindableItem<ReportQuestionItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.report_question_item
    }

    /**
     * Returns the fixed value 7 instead of Groupie's default, which is derived from the layout id.
     */
    override fun getViewType(): Int {
        return 7
    }

    override fun bind(viewBinding: ReportQuestionItemBinding, position: Int) {
        // Font and colour are reset on every bind because `handleAutomaticResponse` switches the
        // title to semi-bold black. Without this reset, that styling would stay on a recycled view
        // bound to a later, non-automatic question.
        viewBinding.title.typeface =
            ResourcesCompat.getFont(viewBinding.root.context, R.font.barlow_regular)
        viewBinding.title.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                R.color.grey600
            )
        )
        viewBinding.model = model
        viewBinding.upperDivider.visibility = if (model.showUpperDivider) View.VISIBLE else View.GONE
        // Every optional section starts hidden, so a recycled view shows only what this model's
        // branches switch back on.
        viewBinding.thumbnailsRecyclerView.visibility = GONE
        viewBinding.responseText.visibility = GONE
        viewBinding.imageToAnnotate.visibility = GONE
        viewBinding.signatureFrameLayout.visibility = GONE
        viewBinding.explanationLayout.visibility = GONE
        viewBinding.actionLayout.visibility = GONE
        viewBinding.answerButtonListLayout.visibility = GONE
        viewBinding.imageInsideQueryReport.visibility = GONE
        viewBinding.imageInstruction.visibility = GONE

        // Automatic types are shown from metadata even when there is no filled response, and they
        // never reach the image handlers.
        if (model.responseType == "user_automatic" || model.responseType == "datetime_automatic" || model.responseType == "site_automatic") {
            handleAutomaticResponse(viewBinding, model)
        } else if (model.filledResponse != null) {
            // The image attached to the question itself is checked before the type handler runs,
            // and it is independent of it.
            handleImageInsideQueryIfNecessary(viewBinding, model)
            when (model.responseType) {
                "annotation" -> handleAnnotationResponseType(viewBinding, model.filledResponse!!)
                "number", "qrCode", "text" -> handleSimpleResponseType(
                    viewBinding,
                    model.filledResponse!!
                )

                "list" -> handleListResponseType(
                    viewBinding,
                    model.filledResponse!!,
                    model.responseSet
                )

                "signature" -> handleSignatureResponseType(viewBinding, model.filledResponse!!)
                "checkbox" -> handleCheckboxResponseType(viewBinding, model.filledResponse!!)
                "datetime" -> handleDateTimeResponseType(viewBinding, model.filledResponse!!)
            }

            // Annotation shows its first image in `imageToAnnotate` itself. For every other type,
            // this runs after the type handler and hides `responseText` whenever images exist.
            if (model.responseType != "annotation") {
                handleImagesInResponse(viewBinding, model.filledResponse!!)
            }
        } else if (model.responseType != "instruction") {
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.setText(R.string.unanswered_question_response_at_report)
        }

        // Instruction images are looked up whether or not a filled response exists.
        if (model.responseType == "instruction") {
            handleInstructionQuestion(viewBinding)
        }

        if (model.reportAction != null) {
            setupAction(viewBinding, model.reportAction!!)
        }

        // The explanation section appears only for non-blank text; null, empty and whitespace-only
        // all keep it hidden.
        if (model.explanation.isNullOrBlank().not()) {
            viewBinding.explanationLayout.visibility = VISIBLE
        }

        viewBinding.points.visibility = when {
            model.shouldHidePoints -> GONE
            else -> VISIBLE
        }
    }

    private fun handleImageInsideQueryIfNecessary(
        viewBinding: ReportQuestionItemBinding,
        questionModel: QuestionModel
    ) {
        // `this` is the non-null path string. For example, path "abc" resolves to
        // "/report/abc_0.jpg" inside the output directory. The `return` below leaves the whole
        // method, because `apply` is inline.
        questionModel.imageInQueryFilePath?.apply {
            val fileName = "/report/" + "${this}_0.jpg"
            val outputDirectory = viewBinding.root.context.getOutputDirectory()
            val output = File(outputDirectory, fileName)

            if (output.exists().not()) {
                return
            }

            viewBinding.imageInsideQueryReport.visibility = VISIBLE
            viewBinding.imageInsideQueryReport.setOnClickListener {
                // The click reports the question's uuid, not the image path.
                onImageClickCallback.invoke(fileName, true, model.uuid, "report")
            }

            // Skipping both Glide caches makes each bind decode the file as it currently is on
            // disk, so a file rewritten under the same name is not served stale.
            Glide.with(viewBinding.imageInsideQueryReport)
                .load(output)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(viewBinding.imageInsideQueryReport)
        }
    }

    private fun handleAutomaticResponse(
        viewBinding: ReportQuestionItemBinding,
        questionModel: QuestionModel
    ) {
        with(viewBinding) {
            responseText.visibility = VISIBLE
            title.typeface =
                ResourcesCompat.getFont(viewBinding.root.context, R.font.barlow_semi_bold)
            title.setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.textBlack
                )
            )
            // A missing metadata model or a null field shows "-".
            when (questionModel.responseType) {
                "user_automatic" -> responseText.text = questionModel.metadataModel?.preparedBy ?: "-"
                "datetime_automatic" -> responseText.text = questionModel.metadataModel?.conductedAt ?: "-"
                "site_automatic" -> responseText.text = questionModel.metadataModel?.site ?: "-"
            }
        }
    }

    private fun setupAction(
        viewBinding: ReportQuestionItemBinding,
        reportAction: ReportActionModel
    ) {
        // The action model is handed to the binding; the visibility rules below only decide which
        // action rows appear.
        viewBinding.actionModel = reportAction
        viewBinding.actionLayout.visibility = VISIBLE
        viewBinding.assignedTo.visibility = when {
            reportAction.assignedTo.isNullOrBlank() == true -> GONE
            else -> VISIBLE
        }

        viewBinding.deadline.visibility = when {
            reportAction.deadline.isNullOrBlank() == true -> GONE
            else -> VISIBLE
        }

        // This overrides the divider visibility that `bind` set from the question model, because
        // `setupAction` runs later in `bind`.
        viewBinding.upperDivider.visibility =
            if (reportAction.showUpperDivider) View.VISIBLE else View.GONE

        viewBinding.veryImportant.visibility = when {
            reportAction.isVeryImportant -> VISIBLE
            else -> GONE
        }

        // `badgeColor` is used as a colour int and `badgeBackground` as a drawable resource id.
        viewBinding.statusBadge.setTextColor(reportAction.badgeColor)
        viewBinding.statusBadge.setBackgroundResource(reportAction.badgeBackground)
        viewBinding.query.text = reportAction.query
    }

    private fun handleInstructionQuestion(
        viewBinding: ReportQuestionItemBinding
    ) {
        // The instruction image is keyed by the question uuid: uuid "q1" looks for
        // "/report/q1_0.jpg". Without that file the image stays hidden.
        val fileName = "/report/" + "${model.uuid}_0.jpg"
        val outputDirectory = viewBinding.root.context.getOutputDirectory()
        val output = File(outputDirectory, fileName)

        if(output.exists().not()) {
            viewBinding.imageInstruction.visibility = GONE
            return
        }

        viewBinding.imageInstruction.visibility = VISIBLE
        viewBinding.imageInstruction.setOnClickListener {
            onImageClickCallback.invoke(fileName, true, model.uuid, "report")
        }

        // The corner radius is a pixel size, so RoundedCorners gets the same on-screen radius at
        // every density.
        val cornerRadius = viewBinding.root.resources.getDimensionPixelSize(
            R.dimen.thubmnail_corner_radius
        )

        Glide.with(viewBinding.imageInstruction)
            .load(output)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewBinding.imageInstruction)
    }

    private fun handleDateTimeResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        // A null or blank payload skips parsing and shows "-".
        if (response.payload.isNullOrBlank().not()) {
            viewBinding.responseText.visibility = VISIBLE

            // Both formats use the default locale. With date and time, the output pattern is
            // `DATETIME_FORMAT`. For example, input "14:05" under the time-only pair prints "02:05
            // PM" in an English locale.
            var outputFormat = SimpleDateFormat(DATETIME_FORMAT)
            var inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

            // The `isTime` check comes first, so a model with both flags false is treated as
            // date-only. Note that `parse(String)` reads from the start and ignores trailing text,
            // so a payload that also carries a time still parses with "yyyy-MM-dd".
            if (model.isTime.not()) {
                outputFormat = SimpleDateFormat(DATE_FORMAT)
                inputFormat = SimpleDateFormat("yyyy-MM-dd")
            } else if (model.isDate.not()) {
                outputFormat = SimpleDateFormat(TIME_FORMAT)
                inputFormat = SimpleDateFormat("HH:mm")
            }

            // A payload that does not match the chosen input pattern throws. The exception is
            // swallowed, and responseText shows "-".
            try {
                viewBinding.responseText.text = outputFormat.format(
                    inputFormat.parse(response.payload!!)
                )
            } catch (e: Exception) {
                viewBinding.responseText.text = "-"
            }
        }else{
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.text = "-"
        }
    }

    private fun handleSimpleResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        // Number, QR code and text payloads are shown verbatim. A null or blank payload shows "-".
        viewBinding.responseText.visibility = VISIBLE
        if (response.payload.isNullOrBlank().not()) {
            viewBinding.responseText.text = response.payload
        }else {
            viewBinding.responseText.text = "-"
        }
    }

    private fun handleCheckboxResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        if (response.payload.isNullOrBlank().not()) {
            viewBinding.responseText.visibility = VISIBLE
            // Only the exact strings "true" and "false" are translated. Any other non-blank
            // payload shows the "unanswered" text, while a blank one shows "-".
            viewBinding.responseText.setText(
                when (response.payload) {
                    "true" -> R.string.true_str
                    "false" -> R.string.false_str
                    else -> R.string.unanswered_question_response_at_report
                }
            )
        }else {
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.text = "-"
        }
    }

    private fun handleListResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel,
        responseSet: ResponseSet?
    ) {
        // The payload is a comma-separated list of response uuids.
        val ids = response.payload

        if (ids.isNullOrBlank()) {
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.setText(R.string.unanswered_question_response_at_report)
        } else if (responseSet == null) {
            // With no response set, nothing is shown for the list. The response text stays hidden
            // unless later steps turn it on.
            return
        } else {
            // Ids are compared exactly without trimming, so "u1, u2" looks up " u2". Unknown ids
            // are dropped, and payload order and duplicates are kept. For example, "u1,u3" against
            // a set holding u1 and u2 yields only u1.
            val idsOfAnswers = ids.split(",")
            val answers = idsOfAnswers.mapNotNull { idString ->
                responseSet.responses?.firstOrNull {
                    it.uuid == idString
                }
            }

            if (responseSet.isDropdown()) {
                viewBinding.responseText.visibility = VISIBLE
                viewBinding.responseText.text = answers.joinToString(", ") {
                    // A response with a null title contributes an empty string, so its position
                    // still shows as ", " in the joined text.
                    it.title ?: ""
                }
            } else {
                viewBinding.answerButtonListLayout.visibility = VISIBLE
                // Clearing first keeps chips from a previous bind of this recycled layout from
                // piling up.
                viewBinding.answerButtonListLayout.removeAllViews()
                val inflater = viewBinding.root.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                val strokeSize =
                    viewBinding.root.resources.getDimension(R.dimen.report_answer_item_button_stroke_width)

                // Each response's `color` must be a string `Color.parseColor` accepts, such as
                // "#4CAF50". That one colour is used for both the chip text and its border.
                answers.forEach { response ->
                    val color = ColorStateList.valueOf(Color.parseColor(response.color))

                    ReportAnswerItemButtonBinding.inflate(inflater).also {
                        it.title.text = response.title
                        it.title.setTextColor(color)

                        // The chip layout's title background is expected to be a GradientDrawable.
                        // The stroke width is the dimension in pixels, truncated to an int.
                        val drawable = it.title.background as GradientDrawable
                        drawable.setStroke(
                            strokeSize.toInt(),
                            color
                        )

                        viewBinding.answerButtonListLayout.addView(it.root)
                    }
                }
            }
        }
    }

    private fun handleSignatureResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        if (response.payload != null) {
            viewBinding.responseText.visibility = GONE
            // Any non-null payload is decoded as base64. If decoding returns null, neither the
            // signature nor any response text is shown.
            val signatureImageInBitmap = response.payload!!.convertBase64toBitmap()

            if (signatureImageInBitmap != null) {
                viewBinding.signatureFrameLayout.visibility = VISIBLE
                viewBinding.signatureReadOnly.setImageBitmap(signatureImageInBitmap)

                viewBinding.signatureReadOnly.setOnClickListener {
                    // The decoded bitmap from this bind is captured, so a tap hands over exactly
                    // what is displayed.
                    onSignatureClickCallback.invoke(signatureImageInBitmap)
                }
            }
        }else{
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.text = "-"
        }
    }

    private fun handleImagesInResponse(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        // Photos and images attached to any non-annotation type appear as thumbnails, which
        // replace the response text.
        if (response.images.isNotEmpty()) {
            viewBinding.responseText.visibility = GONE
            viewBinding.thumbnailsRecyclerView.visibility = VISIBLE
            // The third setup parameter keeps its default value
            viewBinding.thumbnailsRecyclerView.setup(
                response.images.map { it.fileName },
                onImageClickCallback,
                folder = "report",
                allowDrawing = false,
                uuid = ""
            )
        } else {
            // Only a "photo" response without images shows "-". Other types keep whatever their
            // type handler displayed.
            if(response.type == "photo") {
                viewBinding.responseText.visibility = VISIBLE
                viewBinding.responseText.text = "-"
            }
        }
    }

    private fun handleAnnotationResponseType(
        viewBinding: ReportQuestionItemBinding,
        response: FilledResponseModel
    ) {
        // Only the first image is displayed and made clickable. Its file name is used directly
        // under the output directory, not under "/report/". The click passes an empty folder and
        // the response's `questionUuid`.
        if (response.images.isNotEmpty()) {
            viewBinding.responseText.visibility = GONE
            viewBinding.imageToAnnotate.visibility = VISIBLE
            val cornerRadius = viewBinding.root.resources.getDimensionPixelSize(
                R.dimen.thubmnail_corner_radius
            )
            val fileName = response.images.first().fileName
            viewBinding.imageToAnnotate.setOnClickListener {
                // `fileName` is read once outside the listener, so the click reports the image
                // that was loaded here.
                onImageClickCallback.invoke(fileName, true, response.questionUuid, "")
            }
            val outputDirectory = viewBinding.root.context.getOutputDirectory()
            val output = File(outputDirectory, fileName)
            Glide.with(viewBinding.imageToAnnotate).load(output)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.imageToAnnotate)
        } else {
            viewBinding.responseText.visibility = VISIBLE
            viewBinding.responseText.text = "-"
        }
    }

    companion object {
        /**
         * In these patterns, "hh" is the 1–12 hour and "a" is the AM/PM marker, so the 24-hour
         * input "HH:mm" is shown in 12-hour form.
         */
        const val DATETIME_FORMAT = "dd/MM/yyyy hh:mm a"
        const val DATE_FORMAT = "dd/MM/yyyy"
        const val TIME_FORMAT = "hh:mm a"
    }
}
