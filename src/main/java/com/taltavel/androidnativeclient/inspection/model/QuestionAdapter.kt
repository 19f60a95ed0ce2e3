/*
 * Shows an inspection as a RecyclerView list with one row for each page, section, question,
 * automatic action or site selector. initialize also adds one extra row: a header at position 0 in
 * preview mode, or an end card at the last position otherwise. getItemViewType maps each item's
 * type, section flags and responseType to a layout id through QuestionLayoutResolver.
 * onBindViewHolder runs the same tests and sends each row to a handle method that fills its views
 * and sets its listeners. Answers are written into the shared items list at holder.adapterPosition
 * and reported through saveQuestionCallback, while pickers and navigation go out through the
 * initialize callbacks and questionActionListener. Call initialize before binding and set
 * questionActionListener before any click, because both are lateinit and read there.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.onRightDrawableClicked
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.extensions.DebouncableEditText
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.convertToBase64
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.extensions.setVisible
import com.taltavel.androidnativeclient.inspection.Answer
import com.taltavel.androidnativeclient.inspection.ButtonGridView
import com.taltavel.androidnativeclient.inspection.CustomDatePicker
import com.taltavel.androidnativeclient.inspection.ImageGridView
import com.taltavel.androidnativeclient.inspection.QuestionLayoutResolver
import com.taltavel.androidnativeclient.inspection.SignatureView
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator
import java.io.File
import javax.inject.Inject

/**
 * Created by injection. layoutResolver supplies the layout ids whose view ids the handlers below
 * look up. imageFileCreator loads a stored image by id, and callers fall back to base64 data when
 * it returns null.
 */
class QuestionAdapter @Inject constructor(
    private val layoutResolver: QuestionLayoutResolver,
    private val imageFileCreator: ImageFileCreator
) : DataBindingAdapter<Item>(DiffCallback()) {

    private lateinit var submitInspectionCallback : () -> Unit
    /**
     * Handlers pass four arguments: the answer value (a String, or a Boolean for checkboxes), the
     * response type name, the question uuid and the bound Item.
     */
    private lateinit var saveQuestionCallback : (Any, String, String, Item) -> Unit
    private lateinit var createSectionCallback : (Item) -> Unit
    private lateinit var deleteSectionCallback : (Item) -> Unit
    private lateinit var showSiteSelector : () -> Unit
    /**
     * Passed unchanged to ImageGridView.setup for photo answers; initialize replaces null with a
     * no-op lambda.
     */
    private lateinit var onImageClickCallback : (String, Boolean, String, String) -> Unit
    /**
     * Receives the adapter position of the row whose proceed button was pressed.
     */
    private lateinit var goToNextQuestionCallback : (Int) -> Unit
    /**
     * Fed only by the scroll listener that onAttachedToRecyclerView adds in vertical mode.
     */
    private lateinit var updateFirstVisible : (Int) -> Unit
    private lateinit var speechToTextCallback : (EditText) -> Unit
    private lateinit var resetBarcode : (Item) -> Unit
    /**
     * This is the same list object that initialize submits, so handlers that write through
     * items[holder.adapterPosition] change the elements the adapter displays. If initialize has
     * only ever received null items, this field stays uninitialized and any read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: MutableList<Item>
    private lateinit var responseSets: List<ResponseSet>
    private lateinit var actions: List<ActionModel>
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays -1 until the first vertical scroll event, and in horizontal mode it never changes.
     */
    var lastVisibleInRecyclerView: Int = -1
    private var isPreview: Boolean = false
    /**
     * An empty string means no site is loaded; handleSiteSelector only replaces the button text
     * and icon when this is non-empty.
     */
    lateinit var loadedSite: String
    private var fromTodo: Boolean = false
    /**
     * Forwarded unchanged to onCreateActionClicked from the footer's action frame.
     */
    private var site: Long? = null
    lateinit var questionActionListener: QuestionActionListener
    /**
     * When false, the footer hides addActionButton and skips its tint and badge updates.
     */
    private var canRaiseIssue = true

    /**
     * Stores every collaborator and flag, then submits the list. The isPreview flag decides
     * whether the extra item goes first or last, and title is used only for that extra item.
     */
    fun initialize(
        items: MutableList<Item>?,
        responseSets: List<ResponseSet>,
        actions: List<ActionModel>,
        submitInspectionCallback: () -> Unit,
        saveQuestionCallback: (Any, String, String, Item) -> Unit,
        createSectionCallback: (Item) -> Unit,
        deleteSectionCallback: (Item) -> Unit,
        onImageClickCallback: ((String, Boolean, String, String) -> Unit)?,
        goToNextQuestionCallback: (Int) -> Unit,
        canRaiseIssue: Boolean,
        showSiteSelector: () -> Unit,
        loadedSite: String? = null,
        updateFirstVisible: (Int) -> Unit,
        speechToTextCallback: (EditText) -> Unit,
        isPreview: Boolean = false,
        resetBarcode: (Item) -> Unit,
        fromTodo: Boolean = false,
        site: Long? = null,
        title: String? = null
    ) {
        // initialize changes the caller's list by adding the synthetic Item(), so calling
        // it twice with the same list adds two extra items. A null list leaves this.items
        // unchanged.
        if (items != null) {
            // Extra item for the preview header or the end card
            val lastQuestion : Item = Item(title = title)
            // In preview mode the extra item goes to index 0, where both getItemViewType and
            // onBindViewHolder treat it as the header.
            if(isPreview)
                items.add(0, lastQuestion)
            else{
                // Otherwise the extra item is last, where hasReachedTheEndOfTheQuestions finds it.
                // For example, 5 questions become 6 items and the end card sits at position 5.
                items.add(lastQuestion)
            }
            // From here on, this.items and the list given to submitList are one object, so element
            // changes made through either are seen by both.
            this.items = items
        }
        this.responseSets = responseSets
        this.submitInspectionCallback = submitInspectionCallback
        this.saveQuestionCallback = saveQuestionCallback
        this.createSectionCallback = createSectionCallback
        this.deleteSectionCallback = deleteSectionCallback
        // A null listener becomes a lambda that ignores its four arguments, so the photo grid
        // always gets something it can call.
        this.onImageClickCallback = onImageClickCallback ?: { _, _, _, _ -> }
        this.goToNextQuestionCallback = goToNextQuestionCallback
        this.actions = actions
        this.canRaiseIssue = canRaiseIssue
        this.showSiteSelector = showSiteSelector
        // Null is stored as "", which handleSiteSelector reads as "no site".
        this.loadedSite = loadedSite ?: ""
        this.updateFirstVisible = updateFirstVisible
        this.speechToTextCallback = speechToTextCallback
        this.isPreview = isPreview
        this.resetBarcode = resetBarcode
        this.fromTodo = fromTodo
        this.site = site
        // Every field is assigned before this call, so rows bound for the new list read the
        // current callbacks and isPreview.
        submitList(items)
    }

    /**
     * This reads the lateinit recyclerView, so it works only after onAttachedToRecyclerView. The
     * cast throws ClassCastException if the layout manager is not a LinearLayoutManager.
     */
    fun canScrollVertically(): Boolean {
        return recyclerView.layoutManager.let {
            (it as LinearLayoutManager).canScrollVertically()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Kept for canScrollVertically and for the SignatureView, which gets it as viewPager.
        this.recyclerView = recyclerView

        // Improve performance
        improveScrollingPerformance(recyclerView)

        // Layouts depend on the scroll orientation
        val linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        // The resolver learns the orientation when the adapter is attached, which is before any
        // row asks it for a layout id.
        layoutResolver.setup(linearLayoutManager.canScrollVertically())

        // Horizontal lists get no scroll listener, so updateFirstVisible is never called for them.
        if (linearLayoutManager.canScrollVertically()) {
            // Report scroll position
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // item is shown, and that value is passed on as it is.
                    updateFirstVisible(linearLayoutManager.findFirstVisibleItemPosition())
                    lastVisibleInRecyclerView = linearLayoutManager.findLastVisibleItemPosition()
                }
            })
        }
    }

    private fun improveScrollingPerformance(recyclerView: RecyclerView) {
            // setHasFixedSize(true) tells RecyclerView that adapter changes never change its own
            // size. The cache keeps 10 off-screen rows bound, so scrolling back to one of them
            // does not rebind it.
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)
    }

    /**
     * The value returned is a layout resource id used as the view type, so rows that share a
     * layout also share recycled holders. The checks run in order: preview header, end card, site
     * selection, page, automatic action, section, and finally responseType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isPreview && position == 0 -> {
                R.layout.preview_header
            }
            // The end card is the last position when not in preview mode. For example, with 4
            // items it is at position 3.
            !isPreview && hasReachedTheEndOfTheQuestions(position) -> {
                // The success or fail layout is chosen from the answers as they are when this
                // runs, so a row that is rebound after answers change can get the other layout.
                if (hasAnsweredAllRequiredQuestions()) {
                    layoutResolver.getSuccessLayout()
                } else {
                    layoutResolver.getFailLayout()
                }
            }
            // A site-selection item gets the dropdown-site layout whatever its responseType.
            getItem(position).type == "site_selection" -> {
                layoutResolver.getDropdownSite()
            }
            else -> {
                val item = getItem(position)
                if (item.isPage()) {
                    layoutResolver.getPageOrSection()
                } else if (item.isAutomaticAction()) {
                    layoutResolver.getAutomaticAction()
                } else if(item.isSection()) {
                    // Here repeated is tested before repeat. Section flags that are null count as
                    // false, which leads to the plain page or section layout.
                    if (item.repeated == true) {
                        layoutResolver.getRepeatSectionTitle()
                    } else if (item.repeat == true) {
                        layoutResolver.getRepeatSection()
                    } else {
                        layoutResolver.getPageOrSection()
                    }
                } else {
                    // Response types not listed here, including "instruction", get the generic
                    // inspection item layout. onBindViewHolder still sends "instruction" to its
                    // own handler.
                    when (item.responseType) {
                        "text" -> layoutResolver.getText()
                        "number" -> layoutResolver.getNumber()
                        "datetime" -> layoutResolver.getDatetime()
                        "checkbox" -> layoutResolver.getCheckbox()
                        "photo" -> layoutResolver.getPhoto()
                        "signature" -> layoutResolver.getSignature()
                        "annotation" -> layoutResolver.getAnnotation()
                        "qrCode" -> layoutResolver.getQRCode()
                        "list" -> {
                            // A list question counts as a dropdown only if a response set with the
                            // uuid in params.responseSet exists and reports isDropdown.
                            // handleListResponseType makes the same lookup and must stay in step
                            // with this one.
                            val responseSet = responseSets.firstOrNull { responseSet ->
                                responseSet.uuid == item.params?.responseSet
                            }
                            if (responseSet != null && responseSet.isDropdown()) {
                                layoutResolver.getDropdown()
                            } else {
                                layoutResolver.getListLayout()
                            }
                        }
                        else -> layoutResolver.getInspectionItem()
                    }
                }
            }
        }
    }

    /**
     * super binds first and the handlers then overwrite views, so data-bound values can be
     * replaced here. Views are recycled, so each handler sets both the shown and the hidden state
     * where it matters.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<Item>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The preview header gets only its title and returns before handleQueryTitleIfNecessary
        // runs.
        if (isPreview && position == 0) {
            holder.itemView.findViewById<TextView>(com.lumiformapp.android.R.id.previewTitle).text = getItem(position).title
            return
        }

        // The item is read at holder.adapterPosition, while the preview and end-card checks use
        // the position argument.
        with(getItem(holder.adapterPosition)) {

            // Site selectors, repeat sections, repeated-section titles and automatic actions each
            // return early and skip the query title.
            if (type == "site_selection") {
                handleSiteSelector(holder)
                return
            } else if(isSection() && repeat == true) {
                handleRepeatedSectionResponseType(holder, this)
                return
            } else if(isSection() && repeated == true) {
                handleRepeatedSectionTitleResponseType(holder, this)
                return
            } else if(isAutomaticAction()) {
                handleAutomaticAction(holder, this, position)
                return
            }

            // The end card is only reached if the extra item matched none of the special cases
            // above.
            if(!isPreview && hasReachedTheEndOfTheQuestions(position)) {
                handleEndCard(holder)
                return
            }

            // Response types without a branch here get no answer handling, but they still get the
            // query title below.
            when (responseType) {
                "instruction" -> {
                    handleInstructionResponseType(holder, this)
                }
                "text" -> {
                    handleTextResponseType(holder, this)
                }
                "number" -> {
                    handleNumberResponseType(holder, this)
                }
                "datetime" -> {
                    handleDateTimeResponseType(holder, this)
                }
                "checkbox" -> {
                    handleCheckboxResponseType(holder, this)
                }
                "photo" -> {
                    handlePhotoResponseType(holder, this)
                }
                "signature" -> {
                    handleSignatureResponseType(holder, this)
                }
                "annotation" -> {
                    handleAnnotationResponseType(holder, this)
                }
                "qrCode" -> {
                    handleQRCodeResponseType(holder, this)
                }
                "list" -> {
                    handleListResponseType(holder, this)
                }
            }
            // Runs for every row that reaches this point, whatever its response type.
            handleQueryTitleIfNecessary(holder, this)
        }
    }

    /**
     * Every view lookup here uses ?. so layouts that have no titleQuery or imageInsideQuery are
     * skipped without error.
     */
    private fun handleQueryTitleIfNecessary(holder: DataBindingViewHolder<Item>, itemOrNull: Item?) {
        itemOrNull?.run {
            holder.itemView.findViewById<TextView>(R.id.titleQuery)?.apply {
                if (displayTitle().isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = displayTitle()
                }
            }
            // imageInsideQueryId is a file name inside the app's image output directory.
            if (imageInsideQueryId == null) {
                holder.itemView.findViewById<ImageView>(R.id.imageInsideQuery)?.visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.imageInsideQuery)?.apply {
                    // Show image
                    visibility = View.VISIBLE

                    // Load image into view from local filesystem
                    val bitmapFile = File(holder.itemView.context.getOutputDirectoryImages(), imageInsideQueryId)
                    // Disk and memory caching are both off, so a file rewritten under the same
                    // name is read from disk again on each bind.
                    Glide
                        .with(this)
                        .load(bitmapFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(this)

                    // Handle image click
                    setOnClickListener {
                        // this@run is the bound Item, not the ImageView.
                        questionActionListener.onQueryImageClicked(this@run)
                    }
                }
            }
        }
    }

    /**
     * When loadedSite is empty, the button keeps whatever text and icon the view already has.
     */
    private fun handleSiteSelector(holder: DataBindingViewHolder<Item>) {
        // Show site selector
        with(holder.itemView.findViewById<MaterialButton>(R.id.showOptionsButton)) {
            setOnClickListener {
                showSiteSelector()
            }
            // Set site
            if(loadedSite.isNotEmpty()) {
                text = loadedSite
                icon = null
            }
        }
    }

    private fun handleInstructionResponseType(holder: DataBindingViewHolder<Item>, item: Item?) {
        // Tries the file named by params.imageId first and falls back to the base64 params.image
        // when getFromFile returns null. For example, if imageId is set, the file is missing and
        // image is null, the view is shown but stays empty.
        if (item?.params?.image != null || item?.params?.imageId != null) {
            with(holder.itemView) {
                findViewById<ImageView>(R.id.imageInstruction).visibility = View.VISIBLE
                val bitmap: Bitmap? = if (item!!.params?.imageId != null) imageFileCreator.getFromFile(
                    item.params?.imageId!!
                ) ?: item.params!!.image?.convertBase64toBitmap()
                else item.params?.image?.convertBase64toBitmap()
                // The bitmap is decoded at once during binding, but it is set on the view in a
                // posted runnable, so it is applied after the current pass.
                findViewById<ImageView>(R.id.imageInstruction).post {
                    findViewById<ImageView>(R.id.imageInstruction).setImageBitmap(bitmap)
                }
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imageInstruction).visibility = View.GONE
        }
    }

    /**
     * The success layout has submitNowButton and jumpToTheBeginning, and the fail layout has
     * displayOutlineButton. The hasAnsweredAllRequiredQuestions check here must give the same
     * result as in getItemViewType, or the non-null lookup fails.
     */
    private fun handleEndCard(holder: DataBindingViewHolder<Item>) {
        with(holder.itemView) {
            if (hasAnsweredAllRequiredQuestions()) {
                findViewById<MaterialButton>(R.id.submitNowButton).setOnClickListener {
                    submitInspectionCallback()
                }
                findViewById<TextView>(R.id.jumpToTheBeginning).setOnClickListener {
                    questionActionListener.onJumpToBeginningClicked()
                }
            } else {
                findViewById<MaterialButton>(R.id.displayOutlineButton)
                    .setOnClickListener {
                        questionActionListener.onShowOutlineClicked()
                    }
            }
        }
    }

    private fun handleAutomaticAction(holder: DataBindingViewHolder<Item>, item: Item?, position: Int) {
        // The trigger is the nearest item above position for which isQuestion is true. For
        // example, if an action is at 4, a section is at 3 and a question is at 2, items[2] is
        // used. first throws NoSuchElementException when no question lies above.
        with(holder.itemView) {

            // Get question that triggered this action: the closest question above it
            val questionTitle: String? = resolveAutomaticActionTitle(items[(position - 1 downTo 0).toList().first { index ->
                items[index].isQuestion()
            }])

            // Set question that triggered this action
            findViewById<TextView>(R.id.becauseYouAnsweredText).text =
                String.format(findViewById<TextView>(R.id.becauseYouAnsweredText).text.toString(), questionTitle)

            // An action with no params title is shown with an empty name in the disclaimer.
            val actionName: String = item?.params?.title ?: ""
            findViewById<TextView>(R.id.actionDisclaimerText).text =
                String.format(context.getString(R.string.inspection_action_disclaimer), actionName)

            // Go to next question when proceed button is clicked
            findViewById<MaterialButton>(R.id.proceedButton).setOnClickListener {
                // The position is fixed at bind time rather than read from holder.adapterPosition
                // when clicked.
                goToNextQuestionCallback(position)
            }

            // Handle button "See details" click
            findViewById<MaterialButton>(R.id.seeActionDetailsButton).setOnClickListener {
                // Passes the action item, not the question that triggered it.
                questionActionListener.onShowAutomaticActionDetailClicked(item)
            }
        }
    }

    /**
     * For list questions, the response may be a single uuid String or a List. Each uuid is looked
     * up in the question's response set and the titles are joined with ", ". For example,
     * ["u1","u2"] with titles Yes and No gives "Yes, No", and an unknown uuid adds an empty entry.
     * Other questions return response.toString(), or null when there is no response. String.format
     * prints a null title as "null".
     */
    private fun resolveAutomaticActionTitle(trigger: Item): String? {
        return if(trigger.isListQuestion()) {
            val answers: List<*>? = when (trigger.response) {
                is String -> listOf(trigger.response)
                else -> trigger.response as? List<*>
            }
            answers?.map {
                responseSets.firstOrNull { set ->
                    set.uuid == trigger.params?.responseSet
                }?.responses?.firstOrNull { response ->
                    response.uuid == it
                }
            }?.joinToString(", ") { response ->
                response?.title ?: ""
            }
        }
        else {
            trigger.response?.toString()
        }
    }

    /**
     * The label uses the "first" wording only when repeatCount is exactly 0; any other count,
     * including null, uses the general wording.
     */
    private fun handleRepeatedSectionResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        if(item.repeat == true) {
            // Set add section label
            with(holder.itemView.findViewById<TextView>(R.id.newRepeatSectionTitle)){
                if(item.repeatCount == 0){
                    text = context.getString(R.string.add_repeat_section_first, item.title)
                }
                else {
                    text = context.getString(R.string.add_repeat_section, item.title)
                }
            }
            // Handle add section button
            holder.itemView.findViewById<MaterialButton>(R.id.addSectionButton).setOnClickListener {
                // Receives the section item itself, the same one that holds repeatCount.
                createSectionCallback(item)
            }
            holder.itemView.findViewById<MaterialButton>(R.id.proceedButton).setOnClickListener {
                // Unlike the automatic-action proceed button, this reads holder.adapterPosition at
                // click time.
                goToNextQuestionCallback(holder.adapterPosition)
            }
        }
    }

    private fun handleRepeatedSectionTitleResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        // Handle delete section button
        holder.itemView.findViewById<ImageView>(R.id.deleteSection).setOnClickListener {
            // The item captured at bind time is handed to the delete callback.
            deleteSectionCallback(item)
        }
    }

    /**
     * The pad is cleared first so a recycled view does not show another question's signature. The
     * saved payload is then drawn back at the end.
     */
    private fun handleSignatureResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        with(holder.itemView) {
            // Clear signature
            findViewById<SignatureView>(R.id.signature).clear()

            // Necessary for users to write with their fingers instead of scrolling the viewpager
            findViewById<SignatureView>(R.id.signature).viewPager = recyclerView

            // Reset
            findViewById<AppCompatImageView>(R.id.resetSignature).setOnClickListener {
                // Reset clears the stored payload and saves "" rather than null.
                findViewById<SignatureView>(R.id.signature).clear()
                item.filledResponse?.payload = null
                saveQuestionCallback("", "signature", item.uuid, item)
            }

            // Assigning the listener replaces the one from an earlier bind, so only the current
            // item receives new signatures. The PNG format is lossless, so Android ignores the
            // quality value of 100.
            findViewById<SignatureView>(R.id.signature).onFinishSignListener = { bitmap ->

                // Convert bitmap to base64
                val base64 = bitmap.convertToBase64(Bitmap.CompressFormat.PNG, 100)
                item.filledResponse?.payload = base64

                // Save question
                saveQuestionCallback(base64, "signature", item.uuid, item)

            }
            // The payload holds the same base64 PNG that onFinishSignListener wrote; a payload
            // that does not decode leaves the pad blank.
            if( item.filledResponse != null ) {
                val bitmap = item.filledResponse?.payload?.convertBase64toBitmap()
                if(bitmap != null) {
                    findViewById<SignatureView>(R.id.signature).loadBitmapIntoView(bitmap)
                }
            }
        }
    }

    /**
     * The image source order is the same as for instructions: the stored file first, then the
     * base64 param.
     */
    private fun handleAnnotationResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        with(holder.itemView) {
            // Load image
            var bitmap: Bitmap? = if(item.params?.imageId != null) {
                //...from file
                imageFileCreator.getFromFile(item.params?.imageId!!)
                //...from base64 if nothing was found on the file
                    ?: item.params?.image?.convertBase64toBitmap()
            } else {
                //...from base64
                item.params?.image?.convertBase64toBitmap()
            }

            // The saved annotated image when the answer has one, the original otherwise.
            findViewById<ImageView>(R.id.imageToAnnotate).post(AnnotationImageRunnable(this, bitmap, this@QuestionAdapter, item))

            // When neither image source is set, the image runnable is still posted, but the hint
            // gets no click listener in this bind.
            if(item.params?.image.isNullOrEmpty() && item.params?.imageId.isNullOrEmpty()) {
                return
            }

            // Hint
            findViewById<FrameLayout>(R.id.annotationHint).setOnClickListener {
                // Annotating is handed off to the listener, which receives the question item.
                questionActionListener.onAnnotateImageClicked(item)
            }
        }
    }

    /**
     * The photo handler only changes the pick button and the thumbnail grid. It does not write
     * into items or call saveQuestionCallback.
     */
    private fun handlePhotoResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.run {
            // Add photo button
            findViewById<MaterialButton>(R.id.pickPhotoButton).setOnClickListener {
                // The same listener method is used by the footer's photo frame.
                questionActionListener.onQuestionPhotoPickerClicked(item)
            }
            // Display existing photos
            if (item.filledResponse?.images.isNullOrEmpty()) {
                // With no images, the grid is hidden and the button asks for a first photo.
                findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility = View.GONE
                findViewById<MaterialButton>(R.id.pickPhotoButton).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.pickPhotoButton).setText(R.string.take_photo)
            }
            else{
                // Once at least one image exists, allowMultiple == false hides the button. A null
                // value lets the user add more.
                if(item.params?.allowMultiple == false) {
                    findViewById<MaterialButton>(R.id.pickPhotoButton).visibility = View.GONE
                }
                else {
                    findViewById<MaterialButton>(R.id.pickPhotoButton).visibility = View.VISIBLE
                    findViewById<MaterialButton>(R.id.pickPhotoButton).setText(R.string.add_more_photos)
                }

                findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).visibility = View.VISIBLE
                // The images list is non-empty in this branch, so the !! does not throw.
                // allowDrawing defaults to true when the param is missing.
                findViewById<ImageGridView>(R.id.thumbnailsRecyclerView).setup(
                    item.filledResponse?.images?.map { it.fileName }!!,
                    onImageClickCallback,
                    allowDrawing = item.params?.allowDrawing ?: true,
                    uuid = item.uuid
                )

            }
        }
    }

    /**
     * Shows a list question either as a dropdown button or as a grid of answer buttons, chosen by
     * the same response-set test as getItemViewType.
     */
    private fun handleListResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        val filledResponse = item.filledResponse
        val responseSet: ResponseSet? = responseSets.find { responseSet ->
            responseSet.uuid == item.params?.responseSet
        }
        // Dropdown
        if (responseSet != null && responseSet.isDropdown()) {
            holder.itemView.run {
                findViewById<MaterialButton>(R.id.showOptionsButton).setOnClickListener {
                    this@QuestionAdapter.questionActionListener.onDropdownChooserClicked(item, responseSet)
                }
                // Display selected answer if there is one
                if (filledResponse?.payload != null) {
                    // The payload is a comma-joined list of answer uuids, shown as their titles.
                    // For example, "u1,u2" becomes "Yes, No", and an unknown uuid gives an empty
                    // piece.
                    findViewById<MaterialButton>(R.id.showOptionsButton).text =
                        filledResponse.payload?.split(",")
                            ?.map {
                                responseSet.responses?.find { response ->
                                    response.uuid == it
                                }
                            }?.joinToString(", ") { response ->
                            response?.title ?: ""
                        }
                    findViewById<MaterialButton>(R.id.showOptionsButton).icon = null
                } else {
                    // With no payload, the button gets its default text and icon back, which
                    // clears anything left from a recycled row.
                    findViewById<MaterialButton>(R.id.showOptionsButton).setText(R.string.select_from_list)
                    findViewById<MaterialButton>(R.id.showOptionsButton).setIconResource(R.drawable.ic_format_list_numbered)
                }
            }
        } else { // Give user actual buttons
            with(holder.itemView.findViewById<TextView>(R.id.titleQuery)) {
                // Titles longer than 150 characters are vertically centred.
                adjustTextGravity(this, item.title)
            }
            holder.itemView.findViewById<ButtonGridView>(R.id.buttonGridAnswer).run {
                onButtonCheckedListener = object: ButtonGridView.OnButtonCheckedListener {
                    override fun onButtonChecked(answers: List<Answer>, isChecked: Boolean) {
                        // Writes the same comma-joined uuid format that the dropdown branch reads
                        // back.
                        val payload = answers.joinToString(",") {
                            it.uuid
                        }
                        // If the item has no filledResponse yet, nothing is stored locally, but
                        // the payload is still sent through saveQuestionCallback.
                        items[holder.adapterPosition].filledResponse?.payload = payload
                        this@QuestionAdapter.saveQuestionCallback(payload, "list", item.uuid, item)
                    }
                }
                // Passing isMultipleSelection != true means null or false gives single selection.
                setup(
                    responseSet?.responses,
                    item.params?.isMultipleSelection != true,
                    filledResponse
                )
            }
        }

        // In this adapter, only list questions get the actions, notes and photos footer.
        setupQuestionFooterButtons(holder.itemView, item)
    }

    /**
     * Writes text answers into items at the holder's current position, then saves them.
     */
    private fun handleTextResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.findViewById<DebouncableEditText>(R.id.stringEditTextAnswer).run {
            setText(item.filledResponse?.payload)
            // The watcher from an earlier bind is removed before the new one is added, so only one
            // watcher writes to items.
            removeOnDebounceTextWatcher()
            setOnDebounceTextWatcher(300L) { input ->
                if (items[holder.adapterPosition].filledResponse == null) {
                    // The first input creates a FilledResponseModel, and later input only replaces
                    // its payload. Emptying the field leaves a response with payload "" and
                    // responded false.
                    items[holder.adapterPosition].filledResponse =
                        FilledResponseModel("", 0, input, "")
                } else {
                    items[holder.adapterPosition].filledResponse?.payload = input
                }
                items[holder.adapterPosition].responded = input.isNotEmpty()

                // Writes go to items[holder.adapterPosition], while the Item captured at bind time
                // is what gets passed to the callback.
                saveQuestionCallback(input, "text", item.uuid, item)
            }
            // Tapping the right drawable hands this EditText to the speech callback, which can
            // fill it in.
            onRightDrawableClicked {
                speechToTextCallback(this)
            }
        }
    }

    /**
     * A null date is saved as "", but the local payload is set to null. A missing filledResponse
     * means nothing is stored locally.
     */
    private fun handleDateTimeResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.findViewById<CustomDatePicker>(R.id.pickDateTimeButton).setup(item) { date ->
            items[holder.adapterPosition].filledResponse?.payload = date
            saveQuestionCallback(date ?: "", "datetime", item.uuid, item)
        }
    }

    private fun handleNumberResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.findViewById<DebouncableEditText>(R.id.numberEditTextAnswer).run {
            // Follows the same watcher order as text answers: set the text, remove the old
            // watcher, then add the new one.
            setTextAndSavedValue(item.filledResponse?.payload)
            removeOnDebounceTextWatcher()
            setOnDebounceTextWatcher(300L) { input ->
                if (items[holder.adapterPosition].filledResponse == null) {
                    // As with text, an emptied field keeps its response with payload "" and sets
                    // responded to false.
                    items[holder.adapterPosition].filledResponse =
                        FilledResponseModel("", 0, input, "")
                } else {
                    items[holder.adapterPosition].filledResponse?.payload = input
                }
                items[holder.adapterPosition].responded = input.isNotEmpty()

                saveQuestionCallback(input, "number", item.uuid, item)
            }
        }
    }

    /**
     * Only the exact payload "true" shows as checked; null and any other text show as unchecked.
     */
    private fun handleCheckboxResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.findViewById<CheckBox>(R.id.checkbox).run {
            isChecked = item.filledResponse?.payload == "true"
            setOnClickListener {
                // By the time the click listener runs, isChecked is already toggled. It is stored
                // locally as the text "true" or "false" but saved as a Boolean.
                val payload = isChecked.toString()
                items[holder.adapterPosition].filledResponse?.payload = payload
                saveQuestionCallback(isChecked, "checkbox", item.uuid, item)
            }
        }
    }

    /**
     * An empty payload shows the scan prompt and hides reset. Otherwise the payload text is shown
     * on the button.
     */
    private fun handleQRCodeResponseType(holder: DataBindingViewHolder<Item>, item: Item) {
        holder.itemView.findViewById<MaterialButton>(R.id.pickQRCodeButton).run {
            // Set QR Code content
            if (item.filledResponse?.payload.isNullOrEmpty()) {
                text = context.getString(R.string.scan_qrcode)
                holder.itemView.findViewById<AppCompatImageView>(R.id.resetQRCode).visibility = View.GONE
            } else {
                text = item.filledResponse?.payload
                with(holder.itemView.findViewById<AppCompatImageView>(R.id.resetQRCode)) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Clearing the code is left to the resetBarcode callback; this method
                        // changes no data itself.
                        this@QuestionAdapter.resetBarcode(item)
                    }
                }
            }
            // Launch barcode scanner
            setOnClickListener {
                questionActionListener.onBarcodeButtonClicked(item)
            }
        }
    }

    /**
     * Sets up the actions, notes and photos frames for a list question. It also sets their tints
     * and badges from the item's images and notes, and from the adapter's actions list.
     */
    private fun setupQuestionFooterButtons(
        view: View,
        item: Item
    ) {
        // Grey marks a footer icon with nothing attached, and cyan marks one with content.
        val colorError = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.grey))
        val colorPrimary = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.cyan))
        with(view) {
            // Actions
            if(item.issuesAllowed == true) {
                // Each frame is shown only when its flag is true; null hides it just as false
                // does.
                findViewById<FrameLayout>(R.id.addActionFrame).apply {
                    setOnClickListener {
                        questionActionListener.onCreateActionClicked(item, site)
                    }
                }
                (findViewById<FrameLayout>(R.id.addActionFrame)).visibility = View.VISIBLE
            }
            else {
                findViewById<FrameLayout>(R.id.addActionFrame).visibility = View.GONE
            }

            // Explanations
            if(item.notesAllowed == true) {
                findViewById<FrameLayout>(R.id.addExplanationFrame).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        questionActionListener.onAddExplanationClicked(item)
                    }
                }
            } else {
                findViewById<FrameLayout>(R.id.addExplanationFrame).visibility = View.GONE
            }

            // Photos
            if(item.photosAllowed == true) {
                (findViewById<FrameLayout>(R.id.addPhotoFrame)).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        questionActionListener.onQuestionPhotoPickerClicked(item)
                    }
                }
            }
            else {
                (findViewById<FrameLayout>(R.id.addPhotoFrame)).visibility = View.GONE
            }
            // The badge counts item.images, not the answer's filledResponse images. For example, 3
            // images shows "3" with a cyan icon, and 0 hides the badge with a grey icon.
            val images = item.images
            val imagesSize = images?.size ?: 0
            findViewById<ImageView>(R.id.addPhotoButton).imageTintList =
                if (imagesSize > 0) colorPrimary else colorError
            findViewById<TextView>(R.id.photoBadge).text = imagesSize.toString()
            findViewById<TextView>(R.id.photoBadge).visibility =
                if (imagesSize > 0) View.VISIBLE else View.GONE

            // Add action
            findViewById<ImageView>(R.id.addActionButton).setVisible(canRaiseIssue)
            // hasAction is true when any loaded action's questionUuid matches this question.
            if (canRaiseIssue) {
                val hasAction = actions.any {
                    it.questionUuid == item.uuid
                }
                findViewById<ImageView>(R.id.addActionButton).imageTintList =
                    if (hasAction) colorPrimary else colorError
                findViewById<ImageView>(R.id.actionBadge).visibility =
                    if (hasAction) View.VISIBLE else View.GONE
            }

            // Add explanation
            val hasNotes = !item.notes.isNullOrEmpty()

            // Notes count as present when they are non-null and non-empty.
            findViewById<ImageView>(R.id.addExplanationButton).imageTintList =
                if (hasNotes) colorPrimary else colorError
            findViewById<ImageView>(R.id.explanationBadge).visibility =
                if (hasNotes) View.VISIBLE else View.GONE
        }
    }

    /**
     * In preview mode this is also true for the last real question, so every caller also checks
     * !isPreview.
     */
    private fun hasReachedTheEndOfTheQuestions(position: Int): Boolean = position == itemCount - 1

    /**
     * A question is required when isQuestion is true and required == true. It counts as answered
     * when filledResponse is not null, so a text answer that was emptied (payload "") still counts
     * as answered.
     */
    private fun hasAnsweredAllRequiredQuestions(): Boolean {
        val requiredQuestions = items.filter { item ->
            item.isQuestion() && item.required == true
        }
        return if (requiredQuestions.isEmpty()) {
            true
        } else {
            requiredQuestions.all { item ->
                item.filledResponse != null
            }
        }
    }

    /**
     * Only changes gravity in one direction: titles of 150 characters or fewer keep whatever
     * gravity the view already had.
     */
    private fun adjustTextGravity(textView: TextView?, title: String?) {
        if((title?.length ?: 0) > 150 && textView != null) {
            textView.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Implemented by the host screen. It is called only from click listeners, so it must be
     * assigned before the user can tap a row.
     */
    interface QuestionActionListener {
        fun onDropdownChooserClicked(question: Item, responseSet: ResponseSet)
        fun onBarcodeButtonClicked(question: Item)
        fun onAnnotateImageClicked(question: Item)
        fun onShowOutlineClicked()
        fun onJumpToBeginningClicked()
        fun onShowAutomaticActionDetailClicked(question: Item?)
        fun onAddExplanationClicked(question: Item)
        fun onCreateActionClicked(question: Item, site: Long?)
        fun onQuestionPhotoPickerClicked(question: Item)
        fun onQueryImageClicked(question: Item)
    }

    /**
     * Rows match by uuid. Contents are equal only if the answer and the note, image, action,
     * position, responded, allowed-flag and image-param fields all match. So changing only a title
     * does not redraw a row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Equal uuids make DiffUtil treat a row as the same item, even if its type or position
         * changed.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.uuid == newItem.uuid

        // A text or number answer that was emptied and has no new response skips the response comparison
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            (
                (
                    (
                        (newItem.isTextQuestion() || newItem.isNumberQuestion())
                        && newItem.filledResponse == null
                        && oldItem.filledResponse?.payload?.isEmpty() == true
                    ) || (
                        newItem.filledResponse?.payload == oldItem.filledResponse?.payload
                        && newItem.filledResponse?.images == oldItem.filledResponse?.images
                    )
                )
                && newItem.notes == oldItem.notes
                && newItem.images == oldItem.images
                && newItem.action == oldItem.action
                && newItem.position == oldItem.position
                && newItem.responded == oldItem.responded
                && newItem.issuesAllowed == oldItem.issuesAllowed
                && newItem.photosAllowed == oldItem.photosAllowed
                && newItem.notesAllowed == oldItem.notesAllowed
                && newItem.params?.image == oldItem.params?.image
            )
    }
}
