/*
 * Converts a Template to and from a JSON object with Moshi, matching each snake_case key to the
 * Template field of the same name. On reading, each key is looked up by its position in the
 * options list, and its value is parsed by a nullable adapter for that value's type. Unknown keys
 * are skipped, and any key that is absent leaves its field null. On writing, a name is emitted for
 * each of the eleven keys in a fixed order, and each value, null or not, is passed to the same
 * delegate adapters.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Template>() {
  /**
   * selectName returns a name's index in this list, so the numbered branches in fromJson depend on
   * this order; for example "display_issues" is index 8. Inserting or reordering a name without
   * renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo",
      "score_range_labels", "display_site", "display_score", "display_score_range_labels",
      "display_score_result_of_pages", "display_description", "display_negative_answers",
      "display_issues", "exclude_questions_type_instruction", "exclude_questions_not_responded")

  /**
   * The delegate adapters are fetched once, when this adapter is built, and are then reused for
   * every read and write.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  private val nullableListOfScoreRangeLabelsAdapter: JsonAdapter<List<ScoreRangeLabels>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScoreRangeLabels::class.java),
      emptySet(), "score_range_labels")

  /**
   * This one Boolean adapter serves all nine flag keys, even though it is created with only the
   * first key's name.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "display_site")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Template").append(')') }

  /**
   * Keys may arrive in any order. If a key appears twice, its later value overwrites the earlier
   * one. An explicit JSON null gives the same null field as a missing key.
   */
  override fun fromJson(reader: JsonReader): Template {
    var logo: String? = null
    var scoreRangeLabels: List<ScoreRangeLabels>? = null
    var displaySite: Boolean? = null
    var displayScore: Boolean? = null
    var displayScoreRangeLabels: Boolean? = null
    var displayScoreResultOfPages: Boolean? = null
    var displayDescription: Boolean? = null
    var displayNegativeAnswers: Boolean? = null
    var displayIssues: Boolean? = null
    var excludeQuestionsTypeInstruction: Boolean? = null
    var excludeQuestionsNotResponded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logo = nullableStringAdapter.fromJson(reader)
        1 -> scoreRangeLabels = nullableListOfScoreRangeLabelsAdapter.fromJson(reader)
        2 -> displaySite = nullableBooleanAdapter.fromJson(reader)
        3 -> displayScore = nullableBooleanAdapter.fromJson(reader)
        4 -> displayScoreRangeLabels = nullableBooleanAdapter.fromJson(reader)
        5 -> displayScoreResultOfPages = nullableBooleanAdapter.fromJson(reader)
        6 -> displayDescription = nullableBooleanAdapter.fromJson(reader)
        7 -> displayNegativeAnswers = nullableBooleanAdapter.fromJson(reader)
        8 -> displayIssues = nullableBooleanAdapter.fromJson(reader)
        9 -> excludeQuestionsTypeInstruction = nullableBooleanAdapter.fromJson(reader)
        10 -> excludeQuestionsNotResponded = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the caller's reader is left just past this object.
    reader.endObject()
    return Template(
        logo = logo,
        score_range_labels = scoreRangeLabels,
        display_site = displaySite,
        display_score = displayScore,
        display_score_range_labels = displayScoreRangeLabels,
        display_score_result_of_pages = displayScoreResultOfPages,
        display_description = displayDescription,
        display_negative_answers = displayNegativeAnswers,
        display_issues = displayIssues,
        exclude_questions_type_instruction = excludeQuestionsTypeInstruction,
        exclude_questions_not_responded = excludeQuestionsNotResponded
    )
  }

  override fun toJson(writer: JsonWriter, value: Template?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names match the options list in the same order, so a written Template reads back through
    // fromJson into the same fields.
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("score_range_labels")
    nullableListOfScoreRangeLabelsAdapter.toJson(writer, value.score_range_labels)
    writer.name("display_site")
    nullableBooleanAdapter.toJson(writer, value.display_site)
    writer.name("display_score")
    nullableBooleanAdapter.toJson(writer, value.display_score)
    writer.name("display_score_range_labels")
    nullableBooleanAdapter.toJson(writer, value.display_score_range_labels)
    writer.name("display_score_result_of_pages")
    nullableBooleanAdapter.toJson(writer, value.display_score_result_of_pages)
    writer.name("display_description")
    nullableBooleanAdapter.toJson(writer, value.display_description)
    writer.name("display_negative_answers")
    nullableBooleanAdapter.toJson(writer, value.display_negative_answers)
    writer.name("display_issues")
    nullableBooleanAdapter.toJson(writer, value.display_issues)
    writer.name("exclude_questions_type_instruction")
    nullableBooleanAdapter.toJson(writer, value.exclude_questions_type_instruction)
    writer.name("exclude_questions_not_responded")
    nullableBooleanAdapter.toJson(writer, value.exclude_questions_not_responded)
    writer.endObject()
  }
}
