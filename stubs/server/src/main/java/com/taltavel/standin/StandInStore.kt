package com.taltavel.standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.UUID
import javax.imageio.ImageIO

/** How an account pays. UNPAID: a trial of trial_days, then no subscription. The others only from a test's call. */
enum class AccountState { UNPAID, PAID, PAST_DUE, INCOMPLETE, CANCELED }

class User(
    val id: Long,
    var organizationId: Long,
    var name: String,
    var email: String,
    /** null: a person of the organization who cannot log in. */
    var password: String?,
    var locale: String,
    var onDuty: Int,
    var phone: String?,
    val permissions: MutableList<String>,
    val sites: MutableList<Long>,
) {
    fun can(permission: String) = permissions.contains(permission)
}

class Organization(
    val id: Long,
    var title: String,
    var trialStartedAt: Long,
    var state: AccountState,
    var paysByInvoice: Boolean,
    val sites: MutableList<M>,
)

class StoredImage(val bytes: ByteArray, val contentType: String)

/**
 * The stand-in's state (in memory, loaded from the data file) and the rules of every endpoint.
 * Times are epoch seconds, as the app sends and reads them. All access goes through [handle] or
 * the test hooks, under one lock.
 */
class StandInStore(data: InputStream) {
    private var clockOffset = 0L
    fun now(): Long = System.currentTimeMillis() / 1000 + clockOffset

    val trialDays: Long
    val freePlanLimit: Long
    val freePlanPeriodDays: Long
    val pageSize: Int
    private val signup: M

    val organizations = mutableListOf<Organization>()
    val users = mutableListOf<User>()
    val checklists = mutableListOf<M>()
    val categories = mutableListOf<M>()
    val templates = mutableListOf<M>()
    val todos = mutableListOf<M>()
    val issues = mutableListOf<M>()
    val activities = mutableListOf<M>()
    val inspections = mutableListOf<M>()
    val images = linkedMapOf<String, StoredImage>()
    val bugReports = mutableListOf<M>()
    /** user id -> registered push tokens */
    val pushTokens = linkedMapOf<Long, MutableSet<String>>()
    /** bearer token -> user id */
    val tokens = linkedMapOf<String, Long>()
    private val sequences = linkedMapOf<String, Long>()

    init {
        val loadedAt = now()
        val root = Json.parse(String(data.use { it.readBytes() }, StandardCharsets.UTF_8), loadedAt).asMap()
            ?: throw IllegalArgumentException("data file: a JSON object expected")
        val settings = root.map("settings") ?: linkedMapOf()
        trialDays = settings.long("trial_days") ?: 14
        freePlanLimit = settings.long("free_plan_inspection_limit") ?: 10
        freePlanPeriodDays = settings.long("free_plan_period_days") ?: 30
        pageSize = (settings.long("page_size") ?: 20).toInt()
        signup = root.map("signup") ?: linkedMapOf()
        root.list("organizations").mapNotNull { it.asMap() }.forEach { o ->
            // Every organization of the data starts unpaid (on its trial); only a test's call changes that.
            organizations += Organization(
                o.long("id")!!, o.str("title") ?: "", o.long("trial_started_at") ?: loadedAt,
                AccountState.UNPAID, false, o.list("sites").mapNotNull { it.asMap() }.toMutableList()
            )
        }
        root.list("users").mapNotNull { it.asMap() }.forEach { u -> users += userFrom(u) }
        root.list("images").mapNotNull { it.asMap() }.forEach { i ->
            images[i.str("id")!!] = StoredImage(
                png((i.long("width") ?: 64).toInt(), (i.long("height") ?: 64).toInt(), i.str("color") ?: "#607D8B"), "image/png"
            )
        }
        root.list("checklists").mapNotNull { it.asMap() }.forEach { checklists += it }
        root.list("template_categories").mapNotNull { it.asMap() }.forEach { categories += it }
        root.list("library_templates").mapNotNull { it.asMap() }.forEach { templates += it }
        root.list("issues").mapNotNull { it.asMap() }.forEach { issues += it }
        root.list("inspections").mapNotNull { it.asMap() }.forEach {
            if (it["received_at"] == null) it["received_at"] = it["conducted_at"] ?: loadedAt
            inspections += it
        }
        root.list("activities").mapNotNull { it.asMap() }.forEach { activities += it }
        root.list("todos").mapNotNull { it.asMap() }.forEach { t ->
            if (t["created_at"] == null) t["created_at"] = loadedAt
            if (t["updated_at"] == null) t["updated_at"] = t["created_at"]
            if (t.long("type") == 10L && t["form"] == null) {
                t["form"] = Json.copy(checklists.firstOrNull { it.long("id") == t.long("checklist_id") }?.get("form"))
            }
            todos += t
        }
        issues.forEach { issue ->
            if (issue["created_at"] == null) issue["created_at"] = loadedAt
            if (issue["updated_at"] == null) issue["updated_at"] = issue["created_at"]
            val todo = todos.firstOrNull { it.long("issue_id") == issue.long("id") }
                ?: obj("id" to nextId("todo"), "type" to 0L, "issue_id" to issue.long("id"),
                    "organization_id" to issue.long("organization_id"), "created_at" to issue["created_at"]).also { todos += it }
            issue["todo_id"] = todo.long("id")
            syncIssueTodo(issue)
            if (activities.none { it.long("issue_id") == issue.long("id") }) {
                addActivity(issue, issue.long("user_id"), "automatic", "created", null, null, issue.long("created_at"))
            }
        }
    }

    private fun userFrom(u: M) = User(
        u.long("id")!!, u.long("organization_id")!!, u.str("name") ?: "", u.str("email") ?: "",
        u.str("password"), u.str("locale") ?: "en", (u.long("on_duty") ?: 1).toInt(), u.str("phone_number"),
        u.list("permissions").map { it.toString() }.toMutableList(),
        u.list("sites").mapNotNull { it.asLong() }.toMutableList()
    )

    /** The next free id of a kind, above every id of that kind in the data. */
    private fun nextId(kind: String): Long {
        val current = sequences[kind] ?: when (kind) {
            "user" -> users.maxOfOrNull { it.id }
            "organization" -> organizations.maxOfOrNull { it.id }
            "site" -> organizations.flatMap { it.sites }.maxOfOrNull { it.long("id") ?: 0 }
            "checklist" -> (checklists + templates).maxOfOrNull { it.long("id") ?: 0 }
            "todo" -> todos.maxOfOrNull { it.long("id") ?: 0 }
            "issue" -> issues.maxOfOrNull { it.long("id") ?: 0 }
            "inspection" -> (inspections.map { it.long("inspection_id") ?: 0 } +
                todos.map { it.long("inspection_id") ?: 0 }).maxOrNull()
            else -> 0L
        } ?: 0L
        val next = maxOf(current, 1000L) + 1
        sequences[kind] = next
        return next
    }

    // ---------------------------------------------------------------------------------------
    // Test hooks
    // ---------------------------------------------------------------------------------------

    @Synchronized
    fun setAccountState(email: String, state: AccountState) {
        organizationOf(userByEmail(email) ?: throw IllegalArgumentException("no user $email")).state = state
    }

    @Synchronized
    fun setPaysByInvoice(email: String, paysByInvoice: Boolean) {
        organizationOf(userByEmail(email) ?: throw IllegalArgumentException("no user $email")).paysByInvoice = paysByInvoice
    }

    @Synchronized
    fun setTrialStartedAt(email: String, epochSeconds: Long) {
        organizationOf(userByEmail(email) ?: throw IllegalArgumentException("no user $email")).trialStartedAt = epochSeconds
    }

    @Synchronized
    fun advanceClock(seconds: Long) {
        clockOffset += seconds
    }

    @Synchronized
    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun organizationOf(user: User): Organization = organizations.first { it.id == user.organizationId }

    // ---------------------------------------------------------------------------------------
    // Routing
    // ---------------------------------------------------------------------------------------

    @Synchronized
    fun handle(r: Request): Reply {
        val p = r.path.trimEnd('/')
        val s = p.split("/")
        val id = s.getOrNull(2)?.toLongOrNull()
        when {
            r.method == "POST" && p == "v2/auth/login" -> return login(r.json())
            r.method == "POST" && p == "v2/auth/register" -> return register(r.json())
            r.method == "GET" && s.size == 3 && s[0] == "v1" && s[1] == "inspections" && s[2].endsWith(".pdf") ->
                return reportPdf(r, s[2].removeSuffix(".pdf").toLongOrNull() ?: throw HttpError(404, "Not found"))
        }
        val u = r.bearer?.let { tokens[it] }?.let { uid -> users.firstOrNull { it.id == uid } }
            ?: throw HttpError(401, "Unauthenticated.")
        return when {
            p == "v1/authenticate/me" && r.method == "GET" -> Reply.json(userJson(u))
            p == "v1/authenticate/me" && r.method == "POST" -> updateProfile(u, r.json())
            p == "v1/organization" && r.method == "GET" -> Reply.json(organizationJson(u))
            p == "v2/profile" && r.method == "GET" -> Reply.json(profileJson(organizationOf(u)))
            p == "v2/profile/bug-reports" && r.method == "POST" -> reportBug(u, r.json())
            p == "v2/profile/push-register" && r.method == "POST" -> pushToken(u, r.json(), true)
            p == "v2/profile/push-unregister" && r.method == "POST" -> pushToken(u, r.json(), false)
            p == "v2/todos" && r.method == "GET" -> Reply.json(listTodosV2(u, r))
            p == "v1/todos" && r.method == "GET" -> Reply.json(visibleTodos(u).filter { openFor(it, u) }.map { todoV1(it) })
            s.size == 3 && p.startsWith("v1/todos/") && r.method == "GET" -> Reply.json(todoV1(todoFor(u, id)))
            p == "v2/issues" && r.method == "POST" -> createIssue(u, r.json())
            s.size == 3 && p.startsWith("v2/issues/") && r.method == "GET" -> Reply.json(issueV2(issueFor(u, id)))
            s.size == 3 && p.startsWith("v2/issues/") && r.method == "PUT" -> updateIssue(u, issueFor(u, id), r.json())
            s.size == 4 && p.startsWith("v2/issues/") && s[3] == "activities" && r.method == "GET" ->
                Reply.json(activitiesJson(issueFor(u, id), r))
            s.size == 4 && p.startsWith("v2/issues/") && s[3] == "comments" && r.method == "POST" ->
                addComment(u, issueFor(u, id), r.json())
            p == "v1/inspections" && r.method == "GET" -> Reply.json(listInspections(u, r))
            p == "v1/inspections" && r.method == "POST" -> postInspection(u, r.json())
            s.size == 3 && p.startsWith("v1/inspections/") && r.method == "GET" -> Reply.json(inspectionDetail(
                // A to-do's inspection not yet conducted is served as the one to conduct (started from the to-do).
                todos.firstOrNull { it.long("inspection_id") == id && it.long("organization_id") == u.organizationId }
                    ?.takeIf { t -> inspections.none { it.long("inspection_id") == id } }?.let { inspectionOfTodo(it) }
                    ?: inspectionFor(u, id)))
            s.size == 3 && p.startsWith("v1/inspections/") && r.method == "PUT" ->
                putInspection(u, id ?: throw HttpError(404, "Not found"), r.json())
            p == "v1/checklists" && r.method == "GET" -> Reply.json(checklistsOf(u).map { checklistJson(it, false) })
            s.size == 3 && p.startsWith("v1/checklists/") && r.method == "GET" -> Reply.json(checklistJson(checklistFor(u, id), true))
            s.size == 3 && p.startsWith("v2/checklists/") && r.method == "DELETE" -> deleteChecklist(u, checklistFor(u, id))
            p == "nova-api/checklists" && r.method == "POST" -> saveChecklist(u, r)
            p == "v2/templates" && r.method == "GET" -> Reply.json(listTemplates(r))
            s.size == 3 && p.startsWith("v2/templates/") && r.method == "GET" -> {
                val t = templates.firstOrNull { it.long("id") == id } ?: throw HttpError(404, "Not found")
                Reply.json(obj("data" to obj("title" to t.str("title"), "description" to t.str("description"), "form" to Json.copy(t["form"]))))
            }
            p == "v2/template-categories" && r.method == "GET" ->
                Reply.json(obj("data" to categories.map { obj("id" to it.long("id"), "title" to it.str("title"), "slug" to it.str("slug")) }))
            p == "image/upload" && r.method == "POST" -> uploadImage(r)
            s.size == 2 && s[0] == "image" && r.method == "GET" -> {
                val image = images[s[1]] ?: throw HttpError(404, "Not found")
                Reply.bytes(image.bytes, image.contentType)
            }
            else -> throw HttpError(404, "No route for ${r.method} /${r.path}")
        }
    }

    private fun ok() = Reply.json(linkedMapOf<String, Any?>())

    private fun invalid(field: String, message: String): Nothing =
        throw HttpError(422, message, mapOf(field to listOf(message)))

    // ---------------------------------------------------------------------------------------
    // Login, sign-up, profile
    // ---------------------------------------------------------------------------------------

    private fun login(body: M): Reply {
        val email = body.str("email")?.trim().orEmpty()
        val password = body.str("password").orEmpty()
        if (email.isEmpty()) invalid("email", "The email field is required.")
        if (password.isEmpty()) invalid("password", "The password field is required.")
        val user = userByEmail(email)
        if (user?.password == null || user.password != password) throw HttpError(401, "These credentials do not match our records.")
        return Reply.json(obj("token" to newToken(user)))
    }

    private fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun register(body: M): Reply {
        val email = body.str("email")?.trim().orEmpty()
        val password = body.str("password").orEmpty()
        val first = body.str("firstName")?.trim().orEmpty()
        val last = body.str("lastName")?.trim().orEmpty()
        if (!emailPattern.matches(email)) invalid("email", "The email must be a valid email address.")
        if (password.length < 6) invalid("password", "The password must be at least 6 characters.")
        if (first.isEmpty()) invalid("firstName", "The first name field is required.")
        if (userByEmail(email) != null) invalid("email", "The email has already been taken.")
        val name = listOf(first, last).filter { it.isNotEmpty() }.joinToString(" ")
        val org = Organization(
            nextId("organization"), (signup.str("organization_title") ?: "%s's organization").replace("%s", name),
            now(), AccountState.UNPAID, false, mutableListOf()
        )
        signup.list("sites").forEach { title -> org.sites += obj("id" to nextId("site"), "title" to title.toString()) }
        organizations += org
        val user = User(
            nextId("user"), org.id, name, email, password, body.str("locale")?.takeIf { it.isNotBlank() } ?: "en", 1, null,
            signup.list("permissions").map { it.toString() }.toMutableList(),
            org.sites.mapNotNull { it.long("id") }.toMutableList()
        )
        users += user
        return Reply.json(obj("token" to newToken(user)), 201)
    }

    private fun updateProfile(u: User, body: M): Reply {
        val email = body.str("email")?.trim().orEmpty()
        val name = body.str("name")?.trim().orEmpty()
        val password = body.str("password").orEmpty()
        if (name.isEmpty()) invalid("name", "The name field is required.")
        if (!emailPattern.matches(email)) invalid("email", "The email must be a valid email address.")
        if (users.any { it !== u && it.email.equals(email, true) }) invalid("email", "The email has already been taken.")
        if (password.isNotEmpty()) {
            if (password.length < 6) invalid("password", "The password must be at least 6 characters.")
            if (password != body.str("password_confirmation")) invalid("password", "The password confirmation does not match.")
            u.password = password
        }
        u.name = name
        u.email = email
        body.str("locale")?.takeIf { it.isNotBlank() }?.let { u.locale = it }
        body.long("on_duty")?.let { u.onDuty = it.toInt() }
        return Reply.json(userJson(u))
    }

    private fun reportBug(u: User, body: M): Reply {
        val description = body.str("description")?.trim().orEmpty()
        if (description.isEmpty()) invalid("description", "The description field is required.")
        bugReports += obj("id" to (bugReports.size + 1L), "user_id" to u.id, "description" to description, "created_at" to now())
        return Reply.json(linkedMapOf<String, Any?>(), 201)
    }

    private fun pushToken(u: User, body: M, register: Boolean): Reply {
        val token = body.str("token")?.trim().orEmpty()
        if (token.isEmpty()) invalid("token", "The token field is required.")
        if (register) pushTokens.getOrPut(u.id) { linkedSetOf() } += token else pushTokens[u.id]?.remove(token)
        return ok()
    }

    // ---------------------------------------------------------------------------------------
    // User, organization, subscription and trial
    // ---------------------------------------------------------------------------------------

    fun siteTitle(org: Organization, siteId: Long?): String? = org.sites.firstOrNull { it.long("id") == siteId }?.str("title")

    private fun userJson(u: User): M {
        val org = organizationOf(u)
        val sites: Any = u.sites.mapNotNull { id -> siteTitle(org, id)?.let { id.toString() to it } }
            .let { if (it.isEmpty()) emptyList<Any>() else linkedMapOf(*it.toTypedArray()) }
        return obj(
            "id" to u.id, "name" to u.name, "email" to u.email, "locale" to u.locale, "on_duty" to u.onDuty.toLong(),
            "phone_number" to u.phone, "organization_id" to u.organizationId, "permissions" to u.permissions.toList(),
            "sites" to sites, "subscription" to subscriptionJson(org),
            "analytics" to obj(
                "id" to "user-${u.id}",
                "issues_created" to issues.count { it.long("user_id") == u.id }.toLong(),
                "completed_inspections" to inspections.count { it.long("user_id") == u.id }.toLong()
            )
        )
    }

    fun trialEndsAt(org: Organization): Long = org.trialStartedAt + trialDays * 86400

    fun isTrialRunning(org: Organization): Boolean = now() < trialEndsAt(org)

    /** The subscription as v1/authenticate/me reports it; null = none. */
    fun subscriptionJson(org: Organization): M? = when (org.state) {
        AccountState.PAID -> obj("name" to "Premium", "is_free" to false, "status" to "active",
            "plan" to obj("interval" to "year", "active" to 1L))
        AccountState.PAST_DUE -> obj("name" to "Premium", "is_free" to false, "status" to "past_due",
            "plan" to obj("interval" to "month", "active" to 1L))
        AccountState.INCOMPLETE -> obj("name" to "Premium", "is_free" to false, "status" to "incomplete",
            "plan" to obj("interval" to "month", "active" to 0L))
        AccountState.CANCELED -> null
        AccountState.UNPAID -> if (isTrialRunning(org)) obj(
            "name" to "Trial", "is_free" to true, "status" to "trialing",
            "plan" to obj("interval" to "month", "active" to 1L), "inspections" to quotaJson(org)
        ) else null
    }

    /** Start of the current free-plan period: periods of free_plan_period_days counted from the trial start. */
    fun periodStart(org: Organization): Long {
        val length = freePlanPeriodDays * 86400
        val elapsed = now() - org.trialStartedAt
        return if (elapsed <= 0) org.trialStartedAt else org.trialStartedAt + (elapsed / length) * length
    }

    /** Inspections of the organization uploaded in the current period. */
    fun uploadedInPeriod(org: Organization): Long {
        val start = periodStart(org)
        return inspections.count { it.long("organization_id") == org.id && (it.long("received_at") ?: 0) >= start }.toLong()
    }

    private fun quotaJson(org: Organization): M {
        val count = uploadedInPeriod(org)
        return obj("count" to count, "limit" to freePlanLimit, "limit_reached" to (count >= freePlanLimit),
            "initial_count" to 0L, "resets_in" to periodStart(org) + freePlanPeriodDays * 86400)
    }

    private fun profileJson(org: Organization): M {
        val subscription = when (org.state) {
            AccountState.PAID -> obj("status" to "active")
            AccountState.PAST_DUE -> obj("status" to "past_due")
            AccountState.INCOMPLETE -> obj("status" to "incomplete")
            AccountState.CANCELED -> null
            AccountState.UNPAID -> if (isTrialRunning(org)) obj("status" to "trialing") else null
        }
        val trialStatus = when {
            org.state != AccountState.UNPAID -> null
            isTrialRunning(org) -> "running"
            else -> "just-finished"
        }
        return obj("organization" to obj("subscription" to subscription, "trialStatus" to trialStatus, "paysByInvoice" to org.paysByInvoice))
    }

    /** Refuses an upload the account may not make: no subscription, or the free plan's limit reached. */
    private fun checkMayUpload(u: User) {
        val org = organizationOf(u)
        val subscription = subscriptionJson(org) ?: throw HttpError(403, "The organization has no active subscription.")
        if (subscription["is_free"] == true && uploadedInPeriod(org) >= freePlanLimit) {
            throw HttpError(403, "The free plan's inspection limit is reached.")
        }
    }

    private fun organizationJson(u: User): M {
        val org = organizationOf(u)
        return obj(
            "title" to org.title,
            "users" to users.filter { it.organizationId == org.id }.map { obj("id" to it.id, "name" to it.name) },
            "sites" to org.sites.map { obj("id" to it.long("id"), "title" to it.str("title")) }
        )
    }

    private fun userName(id: Long?): String? = users.firstOrNull { it.id == id }?.name

    // ---------------------------------------------------------------------------------------
    // To-dos
    // ---------------------------------------------------------------------------------------

    private fun visibleTodos(u: User): List<M> = todos.filter { t ->
        t.long("organization_id") == u.organizationId &&
            (t.long("type") != 10L || (t.long("status") ?: 0) < 20 || u.can("view-all-inspections") ||
                t.long("done_by") == u.id || assigneesOf(t).contains(u.id))
    }

    private fun assigneesOf(t: M): List<Long> = t.list("assignees").mapNotNull { it.asLong() }

    /** An open to-do of the user (v1/todos): assigned to them and not done or can't do (to-do status 20/30). */
    private fun openFor(t: M, u: User): Boolean = (t.long("status") ?: 0) < 20 && assigneesOf(t).contains(u.id)

    private fun todoFor(u: User, id: Long?): M =
        visibleTodos(u).firstOrNull { it.long("id") == id } ?: throw HttpError(404, "Not found")

    private fun listTodosV2(u: User, r: Request): M {
        val now = now()
        val types = r.queryList("type").mapNotNull { it.toLongOrNull() }
        val statuses = r.queryList("status").mapNotNull { it.toLongOrNull() }
        val sites = r.queryList("site").mapNotNull { it.toLongOrNull() }
        val assignees = r.queryList("assignee").mapNotNull { it.toLongOrNull() }
        val doers = r.queryList("user").mapNotNull { it.toLongOrNull() }
        val search = r.query["search"]?.trim().orEmpty()
        val overdue = r.queryLong("overdue")
        val start = r.queryLong("updatedAtStart")
        val end = r.queryLong("updatedAtEnd")
        var list = visibleTodos(u).filter { t ->
            (types.isEmpty() || t.long("type") in types) &&
                (statuses.isEmpty() || (t.long("status") ?: 0) in statuses) &&
                (sites.isEmpty() || t.long("site") in sites) &&
                (assignees.isEmpty() || assigneesOf(t).any { it in assignees }) &&
                (doers.isEmpty() || t.long("done_by") in doers) &&
                (search.isEmpty() || (t.str("title") ?: "").contains(search, ignoreCase = true)) &&
                (start == null || (t.long("updated_at") ?: 0) >= start) &&
                (end == null || (t.long("updated_at") ?: 0) <= end) &&
                when (overdue) {
                    1L -> t.long("due_at")?.let { it < now } == true
                    0L -> t.long("due_at")?.let { it >= now } == true
                    else -> true
                }
        }
        r.query["sort"]?.takeIf { it.isNotBlank() }?.let { sort ->
            val key = when (sort.trimStart('-')) {
                "dueAt" -> "due_at"; "doneAt" -> "done_at"; "updatedAt" -> "updated_at"; "title" -> "title"; else -> "created_at"
            }
            val descending = sort.startsWith("-")
            val present = list.filter { it[key] != null }
            val sorted = if (key == "title") present.sortedBy { it.str(key)!!.lowercase() } else present.sortedBy { it.long(key) }
            list = (if (descending) sorted.reversed() else sorted) + list.filter { it[key] == null }
        }
        val page = (r.queryLong("page") ?: 1L).coerceAtLeast(1L).toInt()
        val pageItems = list.drop((page - 1) * pageSize).take(pageSize)
        return obj(
            "data" to pageItems.map { t ->
                obj("data" to todoListingData(t, u), "authorizedTo" to authorizedTo(t, u), "id" to t.long("id"))
            },
            "meta" to obj("current_page" to page.toLong(), "per_page" to pageSize.toLong(), "total" to list.size.toLong(),
                "last_page" to maxOf(1L, (list.size + pageSize - 1L) / pageSize))
        )
    }

    private fun todoListingData(t: M, u: User): M {
        val org = organizationOf(u)
        val site = t.long("site")
        val issue = if (t.long("type") == 0L) issues.firstOrNull { it.long("id") == t.long("issue_id") } else null
        return obj(
            "type" to t.long("type"), "status" to (t.long("status") ?: 0L), "dueAt" to t.long("due_at"), "doneAt" to t.long("done_at"),
            "site" to site?.let { obj("id" to it, "data" to obj("title" to (siteTitle(org, it) ?: ""))) },
            "title" to (t.str("title") ?: ""),
            "assignees" to assigneesOf(t).map { obj("id" to it, "name" to userName(it)) },
            "associateAssignees" to associatesJson(issue),
            "issue" to t.long("issue_id")?.let { obj("id" to it) },
            "inspection" to t.long("inspection_id")?.let { obj("id" to it) },
            "doneBy" to t.long("done_by")?.let { obj("name" to userName(it)) }
        )
    }

    private fun associatesJson(issue: M?): List<M> =
        issue?.list("associate_assignees")?.map { e ->
            val email = e.toString()
            obj("id" to userByEmailInternal(email)?.id, "email" to email)
        } ?: emptyList()

    private fun userByEmailInternal(email: String) = users.firstOrNull { it.email.equals(email, true) }

    private fun authorizedTo(t: M, u: User): M {
        val issue = if (t.long("type") == 0L) issues.firstOrNull { it.long("id") == t.long("issue_id") } else null
        val manage = if (issue != null) mayManageIssue(u, issue) else
            u.can("view-all-inspections") || t.long("done_by") == u.id || assigneesOf(t).contains(u.id)
        return obj("view" to true, "update" to manage, "delete" to (manage && (issue != null || u.can("create-administrators"))))
    }

    private fun todoV1(t: M): M {
        val type = t.long("type") ?: 0L
        return obj(
            "id" to t.long("id"), "type" to type, "available_at" to t.long("available_at"), "due_at" to t.long("due_at"),
            "updated_at" to t.long("updated_at"), "payload_updated_at" to t.long("updated_at"), "site" to t.long("site"),
            "users" to assigneesOf(t).mapNotNull { userName(it) },
            "inspection" to if (type == 10L) inspectionOfTodo(t) else null,
            "issue" to if (type == 0L) issues.firstOrNull { it.long("id") == t.long("issue_id") }?.let { issueV1(it) } else null
        )
    }

    /** The inspection of an inspection to-do: the conducted one when done, else the one to conduct from its checklist. */
    private fun inspectionOfTodo(t: M): M {
        inspections.firstOrNull { it.long("inspection_id") == t.long("inspection_id") }?.let { return inspectionSummary(it) }
        return obj(
            "inspection_id" to t.long("inspection_id"), "started_at" to t.long("started_at"), "conducted_at" to null,
            "checklist_title" to t.str("title"),
            "checklist_description" to checklists.firstOrNull { it.long("id") == t.long("checklist_id") }?.str("description"),
            "checklist_id" to t.long("checklist_id"), "issues" to emptyList<Any>(), "site" to t.long("site"),
            "form" to Json.copy(t["form"])
        )
    }

    // ---------------------------------------------------------------------------------------
    // Issues and their activities
    // ---------------------------------------------------------------------------------------

    private fun issueFor(u: User, id: Long?): M =
        issues.firstOrNull { it.long("id") == id && it.long("organization_id") == u.organizationId }
            ?: throw HttpError(404, "Not found")

    fun mayManageIssue(u: User, issue: M): Boolean =
        u.can("manage-all-issues") ||
            (u.can("manage-own-issues") && issue.long("user_id") == u.id) ||
            (u.can("manage-site-issues") && issue.long("site_id")?.let { it in u.sites } == true) ||
            (u.can("manage-assigned-solved-issue") && issue.list("assignees").mapNotNull { it.asLong() }.contains(u.id))

    private fun issueV1(i: M): M {
        val assignees = i.list("assignees").mapNotNull { it.asLong() }
        return obj(
            "id" to i.long("id"), "user_id" to i.long("user_id"), "title" to i.str("title"), "description" to i.str("description"),
            "status" to (i.long("status") ?: 0L), "priority" to (i.long("priority") ?: 0L), "due_at" to i.long("due_at"),
            "performed_corrective_action" to i.str("performed_corrective_action"),
            "suggested_corrective_action" to i.str("suggested_corrective_action"),
            "payload" to Json.copy(i["payload"]), "site_id" to i.long("site_id"), "todo_id" to i.long("todo_id"),
            "assignees" to if (assignees.isEmpty()) emptyList<Any>() else linkedMapOf(*assignees.map { it.toString() to (userName(it) ?: "") }.toTypedArray()),
            "photos" to Json.copy(i["photos"] ?: emptyList<Any>())
        )
    }

    private fun issueV2(i: M): M {
        val org = organizations.first { it.id == i.long("organization_id") }
        return obj(
            "id" to i.long("id"),
            "data" to obj(
                "title" to i.str("title"), "description" to i.str("description"),
                "assignees" to i.list("assignees").mapNotNull { it.asLong() }.map { obj("id" to it, "name" to userName(it)) },
                "associateAssignees" to associatesJson(i), "status" to (i.long("status") ?: 0L),
                "site" to i.long("site_id")?.let { obj("id" to it, "title" to siteTitle(org, it)) },
                "priority" to i.long("priority"), "performedCorrectiveAction" to i.str("performed_corrective_action"),
                "suggestedCorrectiveAction" to i.str("suggested_corrective_action"), "deadline" to i.long("due_at"),
                "photos" to Json.copy(i["photos"] ?: emptyList<Any>()), "payload" to Json.copy(i["payload"])
            )
        )
    }

    /**
     * Copies the listing fields of an issue to its to-do. An issue's status (0 pending, 10 solved,
     * 20 in progress, 30 can't do) becomes the to-do status of the listings (0 pending, 10 in
     * progress, 20 done, 30 can't do).
     */
    private fun syncIssueTodo(issue: M) {
        val todo = todos.firstOrNull { it.long("id") == issue.long("todo_id") } ?: return
        todo["title"] = issue.str("title") ?: ""
        todo["status"] = when (issue.long("status") ?: 0L) { 10L -> 20L; 20L -> 10L; else -> issue.long("status") ?: 0L }
        todo["due_at"] = issue.long("due_at")
        todo["site"] = issue.long("site_id")
        todo["assignees"] = issue.list("assignees").mapNotNull { it.asLong() }
        todo["updated_at"] = issue.long("updated_at")
        todo["done_at"] = if (issue.long("status") == 10L) (todo.long("done_at") ?: issue.long("updated_at")) else null
        if (issue.long("status") != 10L) todo["done_by"] = null
    }

    private fun addActivity(issue: M, userId: Long?, type: String, activity: String, field: String?, payload: Any?, at: Long? = null) {
        activities += obj(
            "issue_id" to issue.long("id"), "type" to type, "activity" to activity, "field" to field,
            "createdAt" to (at ?: now()), "user_id" to userId, "payload" to payload
        )
    }

    private fun newIssue(u: User, fields: M, payload: M?, todoType: Long = 0L): M {
        val now = now()
        val issue = obj("id" to nextId("issue"), "organization_id" to u.organizationId, "user_id" to u.id, "created_at" to now, "updated_at" to now)
        issue.putAll(fields)
        issue["payload"] = payload
        val todo = obj("id" to nextId("todo"), "type" to todoType, "issue_id" to issue.long("id"),
            "organization_id" to u.organizationId, "created_at" to now, "available_at" to now)
        todos += todo
        issue["todo_id"] = todo.long("id")
        issues += issue
        syncIssueTodo(issue)
        addActivity(issue, u.id, "automatic", "created", null, null)
        return issue
    }

    /** The issue fields of an ActionModel body (v2 names) in the stored (v1) names. */
    private fun issueFields(body: M): M = obj(
        "title" to body.str("title"), "description" to body.str("description"),
        "suggested_corrective_action" to body.str("suggestedCorrectiveAction"),
        "performed_corrective_action" to body.str("performedCorrectiveAction"),
        "assignees" to body.list("assignees").mapNotNull { it.asLong() }.toMutableList(),
        "associate_assignees" to body.list("associateAssignees").map { it.toString() }.filter { it.isNotBlank() }.toMutableList(),
        "due_at" to body.long("deadline"), "priority" to (body.long("priority") ?: 0L), "status" to (body.long("status") ?: 0L),
        "site_id" to body.long("site"), "photos" to (Json.copy(body["photos"]) ?: mutableListOf<Any?>())
    )

    private fun createIssue(u: User, body: M): Reply {
        if (!u.can("create-issue")) throw HttpError(403, "This action is unauthorized.")
        if (body.str("title").isNullOrBlank()) invalid("title", "The title field is required.")
        val fields = issueFields(body)
        if (fields.list("assignees").isNotEmpty() && !u.can("create-issue-with-assignee")) throw HttpError(403, "This action is unauthorized.")
        val issue = newIssue(u, fields, obj("inspection_id" to null, "breadcrumb" to emptyList<Any>(), "type" to "manual"))
        return Reply.json(obj("id" to issue.long("id")), 201)
    }

    private fun updateIssue(u: User, issue: M, body: M): Reply {
        if (!mayManageIssue(u, issue)) throw HttpError(403, "This action is unauthorized.")
        if (body.str("title").isNullOrBlank()) invalid("title", "The title field is required.")
        val fields = issueFields(body)
        val activityField = mapOf("title" to "title", "description" to "description", "status" to "status", "due_at" to "due_at",
            "site_id" to "site_id", "assignees" to "users", "photos" to "photos", "priority" to "priority")
        for ((key, field) in activityField) {
            val old = issue[key]
            val new = fields[key]
            if (Json.write(old) == Json.write(new)) continue
            val removed = new == null || (new is List<*> && new.isEmpty()) || new == ""
            fun shape(v: Any?): Any? = if (key == "assignees") (v.asList() ?: emptyList()).map { obj("value" to userName(it.asLong())) } else obj("value" to v)
            addActivity(issue, u.id, "automatic", if (removed) "fieldRemoved" else "fieldUpdated", field,
                obj("old" to shape(old), "new" to shape(new)))
        }
        issue.putAll(fields)
        issue["updated_at"] = now()
        syncIssueTodo(issue)
        if (issue.long("status") == 10L) todos.firstOrNull { it.long("id") == issue.long("todo_id") }?.set("done_by", u.id)
        return ok()
    }

    private fun activitiesJson(issue: M, r: Request): M {
        val perPage = (r.queryLong("perPage") ?: 15L).coerceAtLeast(1L).toInt()
        val page = (r.queryLong("page") ?: 1L).coerceAtLeast(1L).toInt()
        val list = activities.filter { it.long("issue_id") == issue.long("id") }.sortedBy { it.long("createdAt") }
        return obj("data" to list.drop((page - 1) * perPage).take(perPage).map { a ->
            obj("type" to a.str("type"), "activity" to a.str("activity"), "field" to a.str("field"), "createdAt" to a.long("createdAt"),
                "user" to obj("name" to userName(a.long("user_id"))), "payload" to Json.copy(a["payload"]))
        })
    }

    private fun addComment(u: User, issue: M, body: M): Reply {
        val comment = body.str("comment")?.trim().orEmpty()
        if (comment.isEmpty()) invalid("comment", "The comment field is required.")
        addActivity(issue, u.id, "comment", "commentAdded", null, obj("comment" to comment))
        issue["updated_at"] = now()
        todos.firstOrNull { it.long("id") == issue.long("todo_id") }?.set("updated_at", issue.long("updated_at"))
        return Reply.json(linkedMapOf<String, Any?>(), 201)
    }

    // ---------------------------------------------------------------------------------------
    // Inspections
    // ---------------------------------------------------------------------------------------

    private fun visibleInspections(u: User): List<M> = inspections.filter {
        it.long("organization_id") == u.organizationId && (u.can("view-all-inspections") || it.long("user_id") == u.id)
    }

    private fun inspectionFor(u: User, id: Long?): M =
        visibleInspections(u).firstOrNull { it.long("inspection_id") == id } ?: throw HttpError(404, "Not found")

    private fun inspectionSummary(i: M): M = obj(
        "inspection_id" to i.long("inspection_id"), "started_at" to i.long("started_at"), "conducted_at" to i.long("conducted_at"),
        "checklist_title" to i.str("checklist_title"), "checklist_description" to i.str("checklist_description"),
        "checklist_id" to i.long("checklist_id"),
        "issues" to (i.map("issues")?.takeIf { it.isNotEmpty() }?.let { Json.copy(it) } ?: emptyList<Any>()),
        "site" to i.long("site"), "form" to Json.copy(i["form"])
    )

    private fun listInspections(u: User, r: Request): List<M> {
        val page = (r.queryLong("page") ?: 1L).coerceAtLeast(1L).toInt()
        return visibleInspections(u).sortedByDescending { it.long("conducted_at") ?: 0 }
            .drop((page - 1) * pageSize).take(pageSize).map { inspectionSummary(it) }
    }

    private fun inspectionFields(body: M): M {
        val form = body.map("form") ?: invalid("form", "The form field is required.")
        return obj(
            "started_at" to body.long("started_at"), "conducted_at" to (body.long("conducted_at") ?: now()),
            "checklist_title" to body.str("checklist_title"), "checklist_description" to body.str("checklist_description"),
            "checklist_id" to body.long("checklist"), "site" to body.long("site"), "form" to form,
            "issues" to (body.map("issues") ?: linkedMapOf<String, Any?>())
        )
    }

    private fun postInspection(u: User, body: M): Reply {
        val fields = inspectionFields(body)
        checkMayUpload(u)
        val inspection = obj("inspection_id" to nextId("inspection"), "organization_id" to u.organizationId, "user_id" to u.id)
        inspection.putAll(fields)
        inspection["received_at"] = now()
        inspections += inspection
        val todo = obj("id" to nextId("todo"), "type" to 10L, "organization_id" to u.organizationId, "created_at" to now(),
            "available_at" to now(), "inspection_id" to inspection.long("inspection_id"), "checklist_id" to fields.long("checklist_id"),
            "title" to (fields.str("checklist_title") ?: ""), "site" to fields.long("site"), "assignees" to listOf(u.id),
            "started_at" to fields.long("started_at"))
        todos += todo
        completeTodo(todo, u, inspection)
        createInspectionIssues(u, inspection)
        return Reply.json(obj("id" to inspection.long("inspection_id")), 201)
    }

    private fun completeTodo(todo: M, u: User, inspection: M) {
        todo["status"] = 20L
        todo["done_at"] = inspection.long("conducted_at")
        todo["done_by"] = u.id
        todo["updated_at"] = now()
        inspection["todo_id"] = todo.long("id")
    }

    private fun putInspection(u: User, id: Long, body: M): Reply {
        val fields = inspectionFields(body)
        val stored = inspections.firstOrNull { it.long("inspection_id") == id && it.long("organization_id") == u.organizationId }
        if (stored != null) {
            if (!(u.can("view-all-inspections") || stored.long("user_id") == u.id)) throw HttpError(403, "This action is unauthorized.")
            stored.putAll(fields)
            stored["updated_at"] = now()
            todos.firstOrNull { it.long("id") == stored.long("todo_id") }?.set("updated_at", now())
            createInspectionIssues(u, stored)
            return Reply.json(obj("id" to id))
        }
        val todo = todos.firstOrNull {
            it.long("type") == 10L && it.long("inspection_id") == id && it.long("organization_id") == u.organizationId
        } ?: throw HttpError(404, "Not found")
        checkMayUpload(u)
        val inspection = obj("inspection_id" to id, "organization_id" to u.organizationId, "user_id" to u.id)
        inspection.putAll(fields)
        if (inspection["checklist_id"] == null) inspection["checklist_id"] = todo.long("checklist_id")
        if (inspection["site"] == null) inspection["site"] = todo.long("site")
        inspection["received_at"] = now()
        inspections += inspection
        completeTodo(todo, u, inspection)
        createInspectionIssues(u, inspection)
        return Reply.json(obj("id" to id))
    }

    /** Every node of a form, depth first, with its parents. */
    fun walk(node: M?, parents: List<M> = emptyList(), skip: (M) -> Boolean = { false }, visit: (M, List<M>) -> Unit) {
        if (node == null || skip(node)) return
        visit(node, parents)
        node.list("items").mapNotNull { it.asMap() }.forEach { walk(it, parents + node, skip, visit) }
    }

    /**
     * Whether a conditional section of a conducted form is shown: as the app marked it
     * (allConditionsMet), else by its conditions over the answers in the form.
     */
    fun conditionsMet(section: M, form: M?): Boolean {
        (section["allConditionsMet"] as? Boolean)?.let { return it }
        val answers = linkedMapOf<String, Any?>()
        walk(form) { n, _ -> n.str("uuid")?.let { answers[it] = n["response"] } }
        return section.list("conditions").mapNotNull { it.asMap() }.all { c ->
            val response = answers[c.str("item")]
            val given = when (response) {
                null -> emptyList()
                is List<*> -> response.map { it.toString() }
                else -> response.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            }
            val values = c.list("value").map { it.toString() }.ifEmpty { listOfNotNull(c.str("value")) }
            val number = given.singleOrNull()?.toDoubleOrNull()
            val limit = values.firstOrNull()?.toDoubleOrNull()
            when (c.str("operator")) {
                "is", "=" -> given.isNotEmpty() && given.toSet() == values.toSet()
                "is_not", "!=" -> given.toSet() != values.toSet()
                "one_of", "includes" -> given.any { it in values }
                "not_one_of" -> given.none { it in values }
                "empty" -> given.isEmpty()
                "not_empty" -> given.isNotEmpty()
                "is_true" -> given == listOf("true")
                "is_false" -> given == listOf("false")
                ">" -> number != null && limit != null && number > limit
                ">=" -> number != null && limit != null && number >= limit
                "<" -> number != null && limit != null && number < limit
                "<=" -> number != null && limit != null && number <= limit
                else -> true
            }
        }
    }

    /** The response sets of a form (params.response_sets of the root). */
    fun responseSets(form: M?): List<M> = form?.map("params")?.list("response_sets")?.mapNotNull { it.asMap() } ?: emptyList()

    /** A question's answer as text: list answers by their titles, other answers as given. */
    fun answerText(item: M, form: M?): String? {
        val response = item["response"] ?: return null
        if (item.str("response_type") == "list") {
            val set = responseSets(form).firstOrNull { it.str("uuid") == item.map("params")?.str("response_set") }
            val chosen = when (response) {
                is List<*> -> response.map { it.toString() }
                else -> response.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            }
            return chosen.joinToString(", ") { uuid ->
                set?.list("responses")?.mapNotNull { it.asMap() }?.firstOrNull { it.str("uuid") == uuid }?.str("title") ?: uuid
            }
        }
        return when (response) {
            is Map<*, *> -> response["value"]?.toString() ?: if (response["drawing_id"] != null) "Drawing" else "Image"
            is List<*> -> if (response.all { it is Map<*, *> }) "${response.size} photo(s)" else response.joinToString(", ")
            else -> response.toString()
        }
    }

    /** Ids of the stored images an answer refers to: drawings, photos and the photos of list answers. */
    fun answerImageIds(item: M): List<String> {
        val refs = mutableListOf<Any?>()
        when (val response = item["response"]) {
            is Map<*, *> -> refs.add(response)
            is List<*> -> refs.addAll(response)
        }
        refs.addAll(item.list("photos"))
        return refs.mapNotNull { it.asMap() }.flatMap { listOfNotNull(it.str("drawing_id"), it.str("image_id")) }
            .filter { images.containsKey(it) }.distinct()
    }

    /** Issues raised in the inspection (its issues map), each stored once with the inspection as payload. */
    private fun createInspectionIssues(u: User, inspection: M) {
        val id = inspection.long("inspection_id")
        val form = inspection.map("form")
        inspection.map("issues")?.forEach { (uuid, value) ->
            val action = value.asMap() ?: return@forEach
            if (issues.any { it.map("payload")?.long("inspection_id") == id && it.map("payload")?.str("item_uuid") == uuid }) return@forEach
            val params = action.map("params") ?: linkedMapOf()
            var node: M? = null
            var path: List<M> = emptyList()
            walk(form) { n, parents -> if (n.str("uuid") == uuid) { node = n; path = parents } }
            val question = path.lastOrNull { it.str("type") == "question" } ?: node?.takeIf { it.str("type") == "question" }
            val breadcrumb = mutableListOf<Any?>(obj("type" to "inspection", "uuid" to id, "title" to inspection.str("checklist_title"), "response" to emptyList<String>()))
            path.filter { it.str("type") == "page" || it.str("type") == "section" }.forEach {
                breadcrumb += obj("type" to it.str("type"), "uuid" to it.str("uuid"), "title" to it.str("title"), "response" to emptyList<String>())
            }
            question?.let {
                breadcrumb += obj("type" to "question", "uuid" to it.str("uuid"), "title" to it.str("title"),
                    "response" to listOfNotNull(answerText(it, form)))
            }
            val fields = obj(
                "title" to (params.str("title") ?: node?.str("title") ?: "Issue"), "description" to params.str("description"),
                "suggested_corrective_action" to params.str("suggested_corrective_action"), "performed_corrective_action" to null,
                "assignees" to (params.map("assignees")?.list("users")?.mapNotNull { it.asLong() }?.toMutableList() ?: mutableListOf()),
                "associate_assignees" to mutableListOf<String>(), "due_at" to params.long("deadline"),
                "priority" to (params.long("priority") ?: 0L), "status" to (params.long("status") ?: 0L),
                "site_id" to (params.long("site") ?: inspection.long("site")), "photos" to (Json.copy(params["photos"]) ?: mutableListOf<Any?>())
            )
            val type = if (node?.str("type") == "action") "automatic" else "inspection"
            newIssue(u, fields, obj("inspection_id" to id, "item_uuid" to uuid, "breadcrumb" to breadcrumb, "type" to type))
        }
    }

    /** Score of the answered list questions under [node] (the whole form by default): chosen responses' scores against the best possible. */
    fun score(form: M?, node: M? = form): Pair<Long, Long> {
        var score = 0L
        var max = 0L
        val sets = responseSets(form)
        walk(node, skip = { it.str("type") == "conditional_section" && !conditionsMet(it, form) }) { n, _ ->
            if (n.str("response_type") != "list" || n["response"] == null) return@walk
            val set = sets.firstOrNull { it.str("uuid") == n.map("params")?.str("response_set") } ?: return@walk
            val responses = set.list("responses").mapNotNull { it.asMap() }
            val chosen = (n["response"] as? List<*>)?.map { it.toString() } ?: n["response"].toString().split(",")
            score += responses.filter { it.str("uuid") in chosen }.sumOf { it.long("score") ?: 0 }
            max += if (n.map("params")?.get("multiple_selection") == true) responses.sumOf { maxOf(0, it.long("score") ?: 0) }
            else responses.maxOfOrNull { it.long("score") ?: 0 } ?: 0
        }
        return score to max
    }

    fun inspectionDetail(i: M): M {
        val (score, max) = score(i.map("form"))
        // Each page and section of the sent form carries its own score, as the report's results table and headers read them.
        val form = Json.copy(i["form"]).asMap()
        walk(form) { n, _ ->
            if (n.str("type") != "page" && n.str("type") != "section") return@walk
            val (s, m) = score(form, n)
            if (m > 0) { n["score"] = s; n["max_score"] = m; n["percentage"] = s * 100.0 / m }
        }
        val checklist = checklists.firstOrNull { it.long("id") == i.long("checklist_id") }
        val report = checklist?.map("report") ?: linkedMapOf()
        return obj(
            "inspection_id" to i.long("inspection_id"), "started_at" to i.long("started_at"),
            "conducted_by" to userName(i.long("user_id")), "conducted_at" to i.long("conducted_at"),
            "checklist_title" to i.str("checklist_title"), "checklist_description" to i.str("checklist_description"),
            "checklist_id" to i.long("checklist_id"),
            "issues" to issues.filter { it.map("payload")?.long("inspection_id") == i.long("inspection_id") }.map { issue ->
                val v1 = issueV1(issue)
                v1.remove("todo_id"); v1.remove("photos")
                v1["payload"] = obj("inspection_id" to i.long("inspection_id"), "item_uuid" to issue.map("payload")?.str("item_uuid"),
                    "breadcrumb" to Json.copy(issue.map("payload")?.get("breadcrumb")))
                v1
            },
            "site" to i.long("site"), "form" to form, "score" to score, "max_score" to max,
            "percentage" to if (max > 0) score * 100.0 / max else null,
            "template" to obj(
                "logo" to report.str("logo"),
                "score_range_labels" to (Json.copy(report["score_range_labels"]) ?: listOf(
                    obj("min" to "0", "max" to "50", "label" to "Failed", "color" to "#E53935"),
                    obj("min" to "50", "max" to "100", "label" to "Passed", "color" to "#43A047"))),
                "display_site" to (report["display_site"] ?: true), "display_score" to (report["display_score"] ?: true),
                "display_score_range_labels" to (report["display_score_range_labels"] ?: true),
                "display_score_result_of_pages" to (report["display_score_result_of_pages"] ?: true),
                "display_description" to (report["display_description"] ?: true),
                "display_negative_answers" to (report["display_negative_answers"] ?: true),
                "display_issues" to (report["display_issues"] ?: true),
                "exclude_questions_type_instruction" to (report["exclude_questions_type_instruction"] ?: false),
                "exclude_questions_not_responded" to (report["exclude_questions_not_responded"] ?: false)
            )
        )
    }

    private fun reportPdf(r: Request, id: Long): Reply {
        val token = r.query["token"]?.takeIf { it.isNotBlank() } ?: r.bearer
        val u = token?.let { tokens[it] }?.let { uid -> users.firstOrNull { it.id == uid } } ?: throw HttpError(401, "Unauthenticated.")
        val inspection = inspectionFor(u, id)
        return Reply.bytes(ReportPdf.render(this, inspection, organizationOf(u), r.query["timezone"]), "application/pdf")
    }

    // ---------------------------------------------------------------------------------------
    // Checklists and templates
    // ---------------------------------------------------------------------------------------

    private fun checklistsOf(u: User) = checklists.filter { it.long("organization_id") == u.organizationId }

    private fun checklistFor(u: User, id: Long?) = checklistsOf(u).firstOrNull { it.long("id") == id } ?: throw HttpError(404, "Not found")

    private fun checklistJson(c: M, withForm: Boolean) = obj(
        "id" to c.long("id"), "title" to (c.str("title") ?: ""), "description" to c.str("description"),
        "updated_at" to (c.long("updated_at") ?: 0L), "retrieved_at" to now(), "form" to if (withForm) Json.copy(c["form"]) else null
    )

    private fun deleteChecklist(u: User, c: M): Reply {
        if (!u.can("manage-checklists")) throw HttpError(403, "This action is unauthorized.")
        checklists.remove(c)
        return ok()
    }

    private fun saveChecklist(u: User, r: Request): Reply {
        if (!u.can("manage-checklists")) throw HttpError(403, "This action is unauthorized.")
        val part = r.parts()["checklist"] ?: invalid("checklist", "The checklist field is required.")
        val body = Json.parse(part.text).asMap() ?: invalid("checklist", "The checklist must be a JSON object.")
        val name = body.str("name")?.trim().orEmpty()
        if (name.isEmpty()) invalid("name", "The name field is required.")
        val id = nextId("checklist")
        checklists += obj("id" to id, "organization_id" to u.organizationId, "title" to name, "description" to body.str("description"),
            "created_at" to now(), "updated_at" to now(), "created_by" to u.id, "form" to body.map("form"))
        return Reply.json(obj("id" to id), 201)
    }

    private fun listTemplates(r: Request): M {
        val search = r.query["search"]?.trim().orEmpty()
        val category = r.query["category"]?.trim().orEmpty()
        val page = (r.queryLong("page") ?: 1L).coerceAtLeast(1L).toInt()
        val perPage = (r.queryLong("perPage") ?: 50L).coerceAtLeast(1L).toInt()
        val cat = categories.firstOrNull { it.str("slug") == category || it.long("id")?.toString() == category }
        val list = templates.filter { t ->
            (search.isEmpty() || (t.str("title") ?: "").contains(search, true)) &&
                (category.isEmpty() || (cat != null && (t.str("category") == cat.str("slug") || t.long("category_id") == cat.long("id"))))
        }.sortedBy { it.str("title")?.lowercase() }
        return obj("data" to list.drop((page - 1) * perPage).take(perPage).map { obj("id" to it.long("id"), "title" to it.str("title")) })
    }

    // ---------------------------------------------------------------------------------------
    // Images
    // ---------------------------------------------------------------------------------------

    private fun uploadImage(r: Request): Reply {
        val file = r.parts()["file"]?.takeIf { it.bytes.isNotEmpty() } ?: invalid("file", "The file field is required.")
        val id = UUID.randomUUID().toString()
        images[id] = StoredImage(file.bytes, file.contentType ?: "application/octet-stream")
        return Reply.json(obj("success" to true, "id" to id, "code" to 200L))
    }

    private fun png(width: Int, height: Int, color: String): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.decode(color)
        g.fillRect(0, 0, width, height)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
