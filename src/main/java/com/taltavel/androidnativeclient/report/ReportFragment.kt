/*
 * Builds the read-only report screen for one inspection. It watches the view model's LiveData,
 * turns each delivered InspectionModel and its template flags into a ReportSettings, and fills a
 * Groupie adapter on a background coroutine. The adapter is built in a fixed order: summary
 * header, per-page results table, header-page metadata card, negative responses, actions, then the
 * remaining pages. A recursive walk turns pages into expandable groups, sections into nested
 * expandable items and questions into QuestionItems filtered by the settings. The inspection's
 * actions are stored in a field first, so each question can find its linked action while the tree
 * is built.
 */
package com.taltavel.androidnativeclient.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.MainNavDirections
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.navigateSafe
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.BreadcrumbEntity
import com.taltavel.androidnativeclient.databinding.ReportFragmentBinding
import com.taltavel.androidnativeclient.di.createReportViewModel
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryReport
import com.taltavel.androidnativeclient.extensions.writeToFile
import com.taltavel.androidnativeclient.inspection.InspectionAction
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import com.taltavel.androidnativeclient.report.adapteritems.ActionItem
import com.taltavel.androidnativeclient.report.adapteritems.CardSectionHeaderFooter
import com.taltavel.androidnativeclient.report.adapteritems.ExpandableSectionItem
import com.taltavel.androidnativeclient.report.adapteritems.ExpandableSubheaderItem
import com.taltavel.androidnativeclient.report.adapteritems.HeaderItem
import com.taltavel.androidnativeclient.report.adapteritems.HeaderModel
import com.taltavel.androidnativeclient.report.adapteritems.MetadataModel
import com.taltavel.androidnativeclient.report.adapteritems.QuestionItem
import com.taltavel.androidnativeclient.report.adapteritems.QuestionModel
import com.taltavel.androidnativeclient.report.adapteritems.ReportActionModel
import com.taltavel.androidnativeclient.report.adapteritems.ResultsTableItem
import com.taltavel.androidnativeclient.report.adapteritems.ResultsTableModel
import com.taltavel.androidnativeclient.report.adapteritems.SectionModel
import com.taltavel.androidnativeclient.report.adapteritems.SubheaderModel
import com.taltavel.androidnativeclient.report.model.ReportSettings
import com.taltavel.androidnativeclient.report.model.ReportSettings.PercentageRangesForResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ReportFragment : LumiformAnalyticsBaseFragment() {
    /**
     * The navArgs delegate reads the navigation arguments from the fragment's arguments bundle on
     * first access, so args is only usable once the fragment has been created with those
     * arguments.
     */
    private val argsLazy = navArgs<ReportFragmentArgs>()
    val args: ReportFragmentArgs
        get() = argsLazy.value

    /**
     * Assigned in onAttach, so it exists before onCreateView binds it and before any observer in
     * onViewCreated uses it.
     */
    private lateinit var reportViewModel: ReportViewModel

    companion object {
        const val HEADER_ITEM_TYPE = 1
        const val RESULTS_TABLE_ITEM_TYPE = 2
        const val METADATA_ITEM_TYPE = 3
        const val SUBHEADER_ITEM_TYPE = 4
        const val ACTION_ITEM_TYPE = 5
        const val SECTION_ITEM_TYPE = 6
        const val QUESTION_ITEM_TYPE = 7
    }

    /**
     * Set at the start of each buildAdapter run, before any question is added, because
     * getActionForQuestion reads it to attach each question's linked action.
     */
    var actions: List<ActionModel>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        reportViewModel = createReportViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept in a field; views are later looked up by id through
        // requireView().
        val binding =
            DataBindingUtil.inflate<ReportFragmentBinding>(
                inflater,
                R.layout.report_fragment,
                container,
                false
            )

        // Lets the layout's binding expressions observe LiveData exposed by the view model
        // assigned on the next line.
        binding.lifecycleOwner = this
        binding.viewModel = reportViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button only pops this destination; no report state is saved.
        requireView().findViewById<CustomActionBar>(R.id.customActionBar).setOnBackClickListener() {
            findNavController().popBackStack()
        }

        // When the view model signals that no report exists, a long toast is shown and the screen
        // closes itself.
        reportViewModel.signalReportNotFound.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.report_not_found, Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        }

        // Every emission of subscription information triggers report generation again and
        // re-registers the menu click, so the menu always receives the latest hasReachedLimit
        // value along with the canEdit argument.
        reportViewModel.getSubscriptionInformation().observe(viewLifecycleOwner, { model ->
            reportViewModel.generateReportWithInspectionId(args.inspectionId)
            requireView().findViewById<CustomActionBar>(R.id.customActionBar).setOnFirstActionClickListener() {
                findNavController().navigateSafe(
                    ReportFragmentDirections.actionReportToMenu(
                        args.canEdit,
                        model.hasReachedLimit()
                    )
                )
            }
        })

        // Progress bar and list are mutually exclusive: while loading the list is hidden, and once
        // loading ends the bar hides and the list shows.
        reportViewModel.showProgress.observe(viewLifecycleOwner, { shouldShowProgress ->
            requireView().findViewById<ProgressBar>(R.id.reportProgressBar).isVisible =
                shouldShowProgress
            requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible =
                !shouldShowProgress
        })

        reportViewModel.navigateToInspection.observe(viewLifecycleOwner, { inspectionId ->
            if (reportViewModel.navigateToInspection.value != 0L) {
                // Resetting to 0 before navigating stops a repeat: the reset itself notifies this
                // observer again, and LiveData re-sends the last value when the view is recreated,
                // but the check above ignores 0.
                reportViewModel.navigateToInspection.value = 0L
                val action = ReportFragmentDirections.actionReportToInspectionFragment(
                    id = inspectionId,
                    action = InspectionAction.EDIT_FROM_DONE,
                    callerSource = LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics.REPORT
                )
                findNavController().navigateSafe(action)
            }
        })

        // The wrapped value yields null when there is nothing to open; only a non-null intent is
        // started through the hosting activity.
        reportViewModel.signalDownloadReport.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let { openPdfIntent ->
                requireActivity().startActivity(openPdfIntent)
            }
        })

        // A missing template turns most display flags off, but the two exclude flags are inverted
        // (only an explicit true hides those questions), and range labels default to shown when
        // the flag is null.
        reportViewModel.inspection.observe(viewLifecycleOwner, { inspection ->
            val settings = ReportSettings(
                showSite = inspection.template?.display_site ?: false,
                showTotalResultsAndScores = inspection.template?.display_score ?: false,
                showResultsOfPages = inspection.template?.display_score_result_of_pages
                    ?: false && (inspection.max_score ?: 0) > 0,
                showChecklistDescription = inspection.template?.display_description ?: false,
                showNoAnswerRequiredFields = inspection.template?.exclude_questions_type_instruction != true,
                showUnansweredCheckItems = inspection.template?.exclude_questions_not_responded != true,
                showRanges = inspection.template?.display_score_range_labels ?: true,
                percentageRangesForResult = getRange(inspection),
                showIssuesHeader = inspection.template?.display_issues ?: false,
                showNegativeResponsesHeader = inspection.template?.display_negative_answers ?: false

            )

            // Each new inspection value rebuilds the whole adapter and replaces the one currently
            // attached.
            buildAdapter(settings, inspection)
        })

        // The email intent is wrapped in a chooser titled with the pick_email_client string, so
        // the user chooses the mail app each time.
        reportViewModel.signalSendEmail.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let { emailIntent ->
                requireActivity().startActivity(
                    Intent.createChooser(
                        emailIntent,
                        requireContext().getString(R.string.pick_email_client)
                    )
                )
            }
        })
    }

    private fun getRange(inspection: InspectionModel): List<PercentageRangesForResult> {
        // Labels are used unless the flag is explicitly false, so null counts as enabled, matching
        // the showRanges default. Missing bounds become 0f and a missing color or label
        // becomes "". Null template or labels give an empty list.
        return if (inspection.template?.display_score_range_labels != false) {
            val labels = inspection.template?.score_range_labels ?: return listOf()
            labels.map {
                PercentageRangesForResult(
                    it.min?.toFloat() ?: 0f, it.max?.toFloat() ?: 0f,
                    it.color ?: "", it.label ?: ""
                )
            }
        } else listOf()
    }

    /**
     * Runs on Dispatchers.Default and is tied to the view lifecycle scope, so the build is
     * cancelled if the view is destroyed first. Only the final adapter assignment switches to the
     * main thread.
     */
    private fun buildAdapter(reportSettings: ReportSettings, inspection: InspectionModel) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            actions = inspection.actions

            // A missing root or params gives an empty list, so questions then carry no response
            // set.
            val responseSets: List<ResponseSet> = inspection.root?.params?.responseSets ?: listOf()

            // A fresh adapter is built on every call, so nothing from a previous inspection
            // remains after it is attached.
            val groupAdapter = GroupAdapter<GroupieViewHolder>()

            // Groups appear in the adapter in the order they are added below, so the order of
            // these calls is the on-screen order.
            setupHeader(
                groupAdapter,
                inspection,
                reportSettings.showChecklistDescription,
                reportSettings
            )

            if (reportSettings.showResultsOfPages) {
                setupResultsTable(groupAdapter, inspection)
            }
            // The metadata card is added regardless of settings; it returns early on its own if
            // there is no header page with items.
            setupMetadataCard(groupAdapter, inspection, reportSettings, responseSets)

            if (reportSettings.showNegativeResponsesHeader) {
                setupNegativeResponses(groupAdapter, inspection, responseSets)
            }

            if (reportSettings.showIssuesHeader) {
                setupActions(groupAdapter, inspection)
            }
            setUpResponses(inspection, groupAdapter, responseSets, reportSettings)

            // RecyclerView views may only be touched on the main thread, so the built adapter is
            // attached there.
            withContext(Dispatchers.Main) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = groupAdapter
            }
        }
    }

    /**
     * Covers every page except the header page, which setupMetadataCard shows. Nothing is added
     * unless at least one remaining item has children.
     */
    fun setUpResponses(
        inspection: InspectionModel,
        groupAdapter: GroupAdapter<GroupieViewHolder>,
        responseSets: List<ResponseSet>,
        reportSettings: ReportSettings
    ) {
        // Header pages are dropped here, so their questions are not listed twice.
        val items = inspection.root?.items?.filter { it.params?.isHeader != true }
        if (items?.any { !it.items.isNullOrEmpty() } == true) {
            // Each page found by the walk makes and adds its own card, so only non-page root items
            // would end up in this one.
            val card = Section().apply {
                setHeader(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.HEADER))
                setFooter(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.FOOTER))
            }
            // Points are shown only if the inspection has a positive max_score and the template
            // shows scores; a null max_score counts as 0, which hides them.
            iterateThroughItems(
                groupAdapter,
                card,
                null,
                items,
                responseSets,
                reportSettings.showNoAnswerRequiredFields,
                reportSettings.showUnansweredCheckItems,
                (inspection.max_score ?: 0L) > 0L,
                showScore = reportSettings.showTotalResultsAndScores
            )
        }
    }

    /**
     * Collects every question marked negative from the inspection's flat question list into one
     * expandable group whose title carries the count, for example a string formatted with 3 for
     * three negative items. Nothing is added when there are none.
     */
    fun setupNegativeResponses(
        groupAdapter: GroupAdapter<GroupieViewHolder>,
        inspection: InspectionModel,
        responseSets: List<ResponseSet>
    ) {
        val negativeItems =
            inspection.linearQuestionsList.filter { it.item.negative == true }
                .map { it.item }

        if (negativeItems.isNotEmpty()) {
            val groupHeader =
                ExpandableGroup(
                    ExpandableSubheaderItem(
                        SubheaderModel(
                            getString(
                                R.string.report_negative_responses,
                                negativeItems.size
                            )
                        )
                    ),
                    true
                )

            val card = Section().apply {
                setHeader(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.HEADER))
                setFooter(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.FOOTER))
            }
            // Questions are added straight to the card with no parent group, and points always
            // hidden.
            negativeItems.forEach { item ->
                addQuestionItemToAdapter(responseSets, item, card, null, true)
            }

            // The card goes inside the expandable group, so collapsing the subheader hides all
            // negative questions.
            groupHeader.add(card)
            groupAdapter.add(groupHeader)
        }
    }

    /**
     * Lists every inspection action in one expandable card; a null or empty action list adds
     * nothing.
     */
    fun setupActions(groupAdapter: GroupAdapter<GroupieViewHolder>, inspection: InspectionModel) {
        inspection.actions?.takeIf { it.isNotEmpty() }?.let { actions ->
            val groupHeader =
                ExpandableGroup(
                    ExpandableSubheaderItem(
                        SubheaderModel(getString(R.string.report_action_title, actions.size))
                    ),
                    true
                )

            val card = Section().apply {
                setHeader(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.HEADER))
                setFooter(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.FOOTER))
            }

            // The index controls the divider: the first action has no upper divider and every
            // later one does. Null assignees give a null assignedTo; otherwise names are joined
            // with the default comma separator.
            actions.forEachIndexed { index, actionModel ->
                card.add(
                    ActionItem(
                        model = ReportActionModel(
                            title = actionModel.title ?: "",
                            status = resolveStatus(actionModel.status),
                            query = getQueryForAction(actionModel.breadcrumbs),
                            showUpperDivider = index != 0,
                            isVeryImportant = actionModel.isVeryImportant,
                            assignedTo = actionModel.assignees?.joinToString { it },
                            deadline = formatDate(actionModel.deadline),
                            badgeColor = resolveBadgeColor(actionModel.status),
                            badgeBackground = resolveBadgeBackground(actionModel.status)
                        )
                    )
                )
            }

            groupHeader.add(card)
            groupAdapter.add(groupHeader)
        }
    }

    /**
     * Uses the title of the first breadcrumb whose type is "question", put into the query string.
     * A null or empty list, no question breadcrumb, or a null title gives "". The inner returns
     * exit the whole function.
     */
    private fun getQueryForAction(breadcrumbs: List<BreadcrumbEntity>?): String {
        return breadcrumbs?.let {
            if (it.isEmpty()) return ""
            val item = it.firstOrNull { it.type == "question" }?.title ?: return ""
            getString(R.string.query, item)
        } ?: ""
    }

    /**
     * Maps status codes to labels: 0 to-do, 10 done, 20 started, 30 can't do; null or any other
     * code gives an empty label.
     */
    private fun resolveStatus(status: Int?): String {
        return when (status) {
            0 -> getString(R.string.todo)
            10 -> getString(R.string.done)
            20 -> getString(R.string.started)
            30 -> getString(R.string.cant_do)
            else -> ""
        }
    }

    /**
     * 10 is green, 20 red and 0 blue; any other code, including 30 and null, also falls back to
     * red.
     */
    private fun resolveBadgeColor(status: Int?): Int {
        return when (status) {
            10 -> ContextCompat.getColor(requireContext(), R.color.penGreen)
            20 -> ContextCompat.getColor(requireContext(), R.color.penRed)
            0 -> ContextCompat.getColor(requireContext(), R.color.penBlue)
            else -> ContextCompat.getColor(requireContext(), R.color.penRed)
        }
    }

    /**
     * Only 10 and 20 have their own backgrounds; 0, 30, null and any other code use the to-do
     * badge.
     */
    private fun resolveBadgeBackground(status: Int?): Int {
        return when (status) {
            10 -> R.drawable.bkg_badge_done
            20 -> R.drawable.bkg_badge_new
            else -> R.drawable.bkg_badge_todo
        }
    }

    /**
     * A header card is added only if scores are shown and a percentage exists, or if issues or
     * negative responses are enabled. Counts become null when zero, so the header can hide them.
     */
    fun setupHeader(
        groupAdapter: GroupAdapter<GroupieViewHolder>,
        inspection: InspectionModel,
        showChecklistDescription: Boolean,
        reportSettings: ReportSettings
    ) {
        if ((reportSettings.showTotalResultsAndScores && inspection.percentage != null) || reportSettings.showIssuesHeader || reportSettings.showNegativeResponsesHeader)
            // The percentage is formatted with two decimals in the default locale, for example
            // 87.5 becomes "87.50%". Range matching is inclusive at both ends and the first match
            // wins: with ranges 0..50 and 50..100, a percentage of 50 picks 0..50. A null
            // percentage is matched as 0.
            groupAdapter.add(
                HeaderItem(
                    HeaderModel(
                        inspection.checklistTitle!!,
                        if (showChecklistDescription) inspection.checklistDescription else null,
                        inspection.template?.logo,
                        inspection.percentage?.let {
                            "${
                                String.format("%.2f", it)
                            }%"
                        },
                        inspection.linearQuestionsList.filter { it.item.negative == true }
                            .map { it.item }.let { if (it.isEmpty()) null else "${it.size}" },
                        inspection.actions.let { if (it.isNullOrEmpty()) null else "${it.size}" },
                        reportSettings = reportSettings,
                        range = reportSettings.percentageRangesForResult.firstOrNull {
                            (inspection.percentage
                                ?: 0f) >= it.start && (inspection.percentage ?: 0f) <= it.end
                        }
                    )
                )
            )
    }

    /**
     * Shows the header page as its own card, with the site added as its first question, and passes
     * a MetadataModel down so the header questions can show site, assignees, date and percentage.
     */
    fun setupMetadataCard(
        groupAdapter: GroupAdapter<GroupieViewHolder>,
        inspection: InspectionModel,
        reportSettings: ReportSettings,
        responseSets: List<ResponseSet>
    ) {
        val metadataModel = MetadataModel(
            inspection.loadedSite,
            inspection.loadedAssignees.orEmpty(),
            formatDateMetadata(inspection.conductedAt), inspection.percentage,
            reportSettings
        )
        val card = Section().apply {
            setHeader(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.HEADER))
            setFooter(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.FOOTER))
        }
        // copy() gives a separate page object; the site is then added to a new list set on that
        // copy, so the header page held by the inspection keeps its original items.
        val responses = inspection.root?.items?.firstOrNull { it.params?.isHeader == true }?.copy()

        if (metadataModel.site != null) {
            val site = Item(
                type = "question",
                title = getString(R.string.site),
                uuid = "site_automatic"
            )
            // The site is shown as the first question of the header page
            responses?.let {
                // Only done when a header page exists; without one the site is not shown as a
                // question here.
                val items = it.items?.toMutableList()
                items?.add(0, site)
                it.items = items
            }
        }

        // Wrapping the single page in a list lets the recursive walk treat it like any root page
        // and give it an expandable subheader.
        val rootZero = if (responses != null) mutableListOf(responses) else mutableListOf()

        if (rootZero.isNotEmpty() && rootZero.first().items?.isNotEmpty() == true) {
            // Unanswered checkboxes and other empty answers are always kept for the header page,
            // since true is passed here instead of the template setting.
            iterateThroughItems(
                groupAdapter,
                card,
                parentGroup = null,
                rootZero,
                responseSets,
                reportSettings.showNoAnswerRequiredFields,
                true,
                (inspection.max_score ?: 0L) > 0L,
                metadataModel,
                reportSettings.showTotalResultsAndScores
            )
        }
    }

    /**
     * Returns without adding anything if the inspection has no root. Otherwise each root page
     * becomes one row, including the header page, whose title is taken from the header_title
     * string.
     */
    fun setupResultsTable(groupAdapter: GroupAdapter<GroupieViewHolder>, inspection: InspectionModel) {
        (inspection.root ?: return).also { root ->
            val overallPercentage = inspection.percentage

            // Untitled pages show "-" instead of an empty title.
            val topics = root.items?.map { page ->
                ResultsTableModel.TopicModel(
                    page.resolvePageTitle("-"),
                    page.score,
                    page.max_score,
                    page.percentage
                )
            } ?: listOf()

            // Overall score and max score are converted to Int for the table; nulls stay null.
            val resultsTableModel = ResultsTableModel(
                topics,
                inspection.score?.toInt(),
                inspection.max_score?.toInt(),
                overallPercentage,
                null
            )
            groupAdapter.add(ResultsTableItem(resultsTableModel))
        }
    }

    /**
     * Recursive walk over the item tree. Each page gets its own expandable group and card added
     * directly to the adapter. A visible section becomes an expandable item in the current card,
     * and its children go under it through parentGroup. A conditional section is flattened into
     * its parent, and each question is filtered and added.
     */
    private fun iterateThroughItems(
        groupAdapter: GroupAdapter<GroupieViewHolder>,
        card: Section,
        parentGroup: ExpandableGroup?,
        rootItems: List<Item>?,
        responseSets: List<ResponseSet>,
        showNoAnswerRequiredFields: Boolean,
        showUnansweredCheckItems: Boolean,
        inspectionHasScore: Boolean,
        metadataModel: MetadataModel? = null,
        showScore: Boolean
    ) {

        rootItems?.forEach { item ->

            if (item.isPage()) {
                // Each page subheader is expanded at first; a header page is flagged so its
                // subheader can be drawn differently.
                val header = ExpandableGroup(
                    ExpandableSubheaderItem(
                        SubheaderModel(
                            item.resolvePageTitle(),
                            item.calculateScorePercentageString(inspectionHasScore),
                            item.params?.isHeader == true,
                            showScore,
                        )
                    ),
                    true
                )

                val linkedCard = Section().apply {
                    setHeader(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.HEADER))
                    setFooter(CardSectionHeaderFooter(CardSectionHeaderFooter.Type.FOOTER))
                }

                // Children of a page always start with a null parent group, so their questions go
                // into the page's own card until a section is met.
                iterateThroughItems(
                    groupAdapter,
                    linkedCard,
                    null,
                    item.items,
                    responseSets,
                    showNoAnswerRequiredFields,
                    showUnansweredCheckItems,
                    inspectionHasScore,
                    metadataModel,
                    showScore
                )
                header.add(linkedCard)

                // Adding the page group straight to the adapter means nested pages still appear as
                // top-level groups, after the card of the page that contains them.
                groupAdapter.add(header)
            }
            // Visible section
            else if (item.isSection()) {
                // Repeating sections are skipped completely, together with all their child items.
                if (item.repeat != true) {
                    // The card's header and footer make up two items, so this is true only once
                    // something has already been added to the card, and the first section in a
                    // card gets false.
                    val scoreIsVisible = card.itemCount > 2
                    val sectionGroup =
                        ExpandableGroup(
                            ExpandableSectionItem(
                                SectionModel(
                                    item.title ?: "",
                                    item.calculateScorePercentageString(inspectionHasScore),
                                    scoreIsVisible
                                )
                            ),
                            true
                        )

                    card.add(
                        sectionGroup
                    )

                    // Passing sectionGroup as the parent makes the questions inside the section
                    // collapse with it, while still going into the same card.
                    iterateThroughItems(
                        groupAdapter,
                        card,
                        sectionGroup,
                        item.items,
                        responseSets,
                        showNoAnswerRequiredFields,
                        showUnansweredCheckItems,
                        inspectionHasScore,
                        metadataModel,
                        showScore
                    )
                }
            } else if (item.isConditionalSection() && item.allConditionsMet == true)
                // A conditional section adds no row of its own when its conditions are met; its
                // children join the current card and parent group. If the conditions are not met
                // or unknown, its children are skipped.
                iterateThroughItems(
                    groupAdapter,
                    card,
                    parentGroup,
                    item.items,
                    responseSets,
                    showNoAnswerRequiredFields,
                    showUnansweredCheckItems,
                    inspectionHasScore,
                    metadataModel,
                    showScore
                )
            else if (item.isQuestion()) {
                // Payload is the raw answer string; the checks below compare it as text.
                val payload = item.filledResponse?.payload
                // Checkboxes: a checked box ("true") is always shown, and any other payload,
                // including null, is shown only when unanswered items are kept.
                if (item.responseType == "checkbox") {
                    if (payload != "true") {
                        if (showUnansweredCheckItems) {
                            addQuestionItemToAdapter(
                                responseSets,
                                item,
                                card,
                                parentGroup,
                                !inspectionHasScore || !showScore
                            )
                        }
                    } else {
                        addQuestionItemToAdapter(
                            responseSets,
                            item,
                            card,
                            parentGroup,
                            !inspectionHasScore || !showScore
                        )
                    }
                } else if (item.responseType == "instruction") {
                    // Instruction items have no answer and are shown only when the template keeps
                    // fields that need no answer.
                    if (showNoAnswerRequiredFields) {
                        addQuestionItemToAdapter(
                            responseSets,
                            item,
                            card,
                            parentGroup,
                            !inspectionHasScore || !showScore
                        )
                    }
                } else if (payload.isNullOrEmpty() && !showUnansweredCheckItems) {
                    // With unanswered items hidden and an empty payload, only a photo question
                    // that has images is still shown. Every other empty question is dropped here.
                    if (item.isPhotoQuestion()) {
                        if (item.filledResponse?.images.isNullOrEmpty()) {
                            // Skips only this item; the forEach goes on with its siblings.
                            return@forEach
                        } else addQuestionItemToAdapter(
                            responseSets,
                            item,
                            card,
                            parentGroup,
                            !inspectionHasScore || !showScore,
                            metadataModel
                        )
                    }
                } else {
                    // Answered questions, and empty ones while unanswered items are kept, always
                    // end up here and carry the metadata model.
                    addQuestionItemToAdapter(
                        responseSets,
                        item,
                        card,
                        parentGroup,
                        !inspectionHasScore || !showScore,
                        metadataModel
                    )
                }
            }
        }
    }

    private fun Item.resolvePageTitle(fallback: String = ""): String {
        // A header page always gets the header_title string, whatever its own title; any other
        // page uses its title, or the fallback if that is null or empty.
        return if (params?.isHeader == true) getString(R.string.header_title)
        else title.let { if (!it.isNullOrEmpty()) it else fallback }
    }

    /**
     * Returns the item's percentage with two decimals and a percent sign, for example 40.0 becomes
     * "40.00%". It returns "" when the inspection has no score.
     */
    private fun Item.calculateScorePercentageString(hasScore: Boolean) =
        if (hasScore) "${
            String.format(
                "%.2f",
                percentage
            )
        }%"
        else ""

    /**
     * Builds a QuestionItem and adds it to the parent group if there is one, otherwise to the
     * card. Tapping an image opens it full screen with the "report" source. Tapping a signature
     * writes the bitmap to temp_signature.png in the images output directory, overwriting any
     * earlier one, then opens that file name full screen.
     */
    private fun addQuestionItemToAdapter(
        responseSets: List<ResponseSet>,
        item: Item,
        card: Section,
        linkedCard: ExpandableGroup?,
        shouldHidePoints: Boolean,
        metadataHeader: MetadataModel? = null
    ) {
        // Matches the item's responseSet param against response set uuids; with no match the
        // question gets a null response set.
        val responseSet = responseSets.firstOrNull { it.uuid == item.params?.responseSet }

        // As with sections, header and footer count as two items, so the first item in a card has
        // no upper divider. Questions inside a section group still count against the card.
        val scoreIsVisible = card.itemCount > 2

        (linkedCard ?: card).add(
            QuestionItem(
                model = QuestionModel(
                    item.uuid,
                    item.title ?: "",
                    item.imageInsideQueryId,
                    item.responseType!!,
                    item.filledResponse,
                    isDate = item.params?.isDate == true,
                    isTime = item.params?.isTime == true,
                    points = if (item.isListQuestion()) item.score?.toString()
                        ?: "-" else "",
                    explanation = item.notes,
                    reportAction = getActionForQuestion(item, scoreIsVisible),
                    showUpperDivider = scoreIsVisible,
                    responseSet = responseSet,
                    shouldHidePoints = shouldHidePoints || !item.isListQuestion() || (item.isListQuestion() && item.score == null),
                    metadataHeader
                ),
                onImageClickCallback = { imgPath, isPool, question, inspectionId ->
                    findNavController().navigateSafe(
                        MainNavDirections.actionGlobalFullScreenImageFragment(
                            imgPath, "report"
                        )
                    )
                },
                onSignatureClickCallback = { bmp ->
                    val outputDirectory = requireContext().getOutputDirectoryImages()

                    val signatureFile = File(
                        outputDirectory,
                        "temp_signature.png"
                    )

                    bmp.writeToFile(signatureFile)
                    findNavController().navigateSafe(
                        MainNavDirections.actionGlobalFullScreenImageFragment(
                            signatureFile.name, ""
                        )
                    )
                })

        )
    }

    /**
     * Only the first action whose questionUuid matches the item uuid is shown; without a match, or
     * if the actions field is null, the question has no action. The divider flag is passed on from
     * the question.
     */
    private fun getActionForQuestion(item: Item, verticalDividerVisible: Boolean): ReportActionModel? {
        val actionModel = actions?.firstOrNull { it.questionUuid == item.uuid } ?: return null
        return ReportActionModel(
            title = actionModel.title ?: "",
            status = resolveStatus(actionModel.status),
            query = getQueryForAction(actionModel.breadcrumbs),
            isVeryImportant = actionModel.isVeryImportant,
            assignedTo = actionModel.assignees?.joinToString { assignee -> assignee },
            deadline = formatDate(actionModel.deadline),
            showUpperDivider = verticalDividerVisible,
            badgeColor = resolveBadgeColor(actionModel.status),
            badgeBackground = resolveBadgeBackground(actionModel.status)
        )
    }

    override fun onDestroy() {
        // Removes the whole report output directory and its contents whenever the fragment is
        // destroyed. requireContext still works here because the fragment is detached only after
        // onDestroy.
        val directory = requireContext().getOutputDirectoryReport()
        if (directory.exists()) {
            directory.deleteRecursively()
        }
        super.onDestroy()
    }

    /**
     * The timestamp is in seconds, so it is multiplied by 1000 to get the milliseconds DateUtils
     * expects. It is formatted with date, time and year in the device locale, and null gives "".
     */
    private fun formatDateMetadata(conductedAt: Long?): String {
        if (conductedAt == null) return ""
        return DateUtils.formatDateTime(
            requireContext(),
            conductedAt * 1000,
            FORMAT_SHOW_DATE or FORMAT_SHOW_TIME or FORMAT_SHOW_YEAR
        )
    }

    /**
     * Same seconds-to-milliseconds conversion as formatDateMetadata, but shows only the date and
     * year, with no time.
     */
    private fun formatDate(deadline: Long?): String {
        if (deadline == null) return ""
        return DateUtils.formatDateTime(
            requireContext(),
            deadline * 1000,
            FORMAT_SHOW_DATE or FORMAT_SHOW_YEAR
        )
    }
}
