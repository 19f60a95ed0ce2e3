/*
 * Reads and writes InspectionDetailApiModel as JSON through Moshi. The constructor asks Moshi for
 * one delegate adapter per field type, and fromJson and toJson then reuse those delegates for
 * every key of that type. fromJson matches each key by its index in OPTIONS and keeps the decoded
 * value in a local. When the object ends, it checks the two required keys and builds the model in
 * one constructor call. toJson writes the fourteen keys in the same order as OPTIONS.
 */
package com.taltavel.androidnativeclient.commonlist.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.taltavel.androidnativeclient.inspection.model.Item;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class InspectionDetailApiModelJsonAdapter extends JsonAdapter<InspectionDetailApiModel> {

    /**
     * Each name's index here is its case label in fromJson's switch. For example, "template" at
     * index 13 is case 13, so inserting or reordering a name shifts every case after it.
     */
    private static final JsonReader.Options OPTIONS =
            JsonReader.Options.of(
                    "inspection_id",
                    "started_at",
                    "conducted_by",
                    "conducted_at",
                    "checklist_title",
                    "checklist_description",
                    "checklist_id",
                    "issues",
                    "site",
                    "form",
                    "score", "max_score", "percentage","template");

    /**
     * Built for the primitive long type, which backs the non-null inspectionId. The other numeric
     * keys go through the nullable boxed delegates instead.
     */
    private final JsonAdapter<Long> longAdapter;
    /**
     * Shared by six keys: started_at, conducted_at, checklist_id, site, score and max_score.
     */
    private final JsonAdapter<Long> nullableLongAdapter;
    /**
     * Shared by three keys: conducted_by, checklist_title and checklist_description.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<ActionFromInspectionApiModel>> nullableListOfActionFromInspectionApiModelAdapter;
    private final JsonAdapter<Item> nullableItemAdapter;
    private final JsonAdapter<Float> nullableFloatAdapter;
    private final JsonAdapter<Template> templateAdapter;

    public InspectionDetailApiModelJsonAdapter(Moshi moshi) {
        // The last argument only labels the field in Moshi's lookup errors. A delegate reused for
        // other keys still carries the name of the first key it was fetched for.
        this.longAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "inspectionId");
        this.nullableLongAdapter = moshi.adapter(Long.class, Collections.emptySet(), "startedAt");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "conductedBy");
        // The parameterized type makes Moshi return a list adapter that decodes each element with
        // ActionFromInspectionApiModel's own adapter.
        this.nullableListOfActionFromInspectionApiModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, ActionFromInspectionApiModel.class), Collections.emptySet(), "issues");

        this.nullableItemAdapter = moshi.adapter(Item.class, Collections.emptySet(), "form");
        this.nullableFloatAdapter = moshi.adapter(Float.class, Collections.emptySet(), "percentage");
        // The delegate itself may return null. The non-null rule for template is enforced in
        // fromJson.
        this.templateAdapter = moshi.adapter(Template.class, Collections.emptySet(), "template");

    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InspectionDetailApiModel)";
    }

    @Override
    public InspectionDetailApiModel fromJson(JsonReader reader) throws IOException {
        // All locals start as null so that, after the loop, a key that never appeared can be told
        // apart from one that was read. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        Long inspectionId = null;
        Long startedAt = null;
        String conductedBy = null;
        Long conductedAt = null;
        String checklistTitle = null;
        String checklistDescription = null;
        Long checklistId = null;
        List<ActionFromInspectionApiModel> issues = null;
        Long site = null;
        Item form = null;
        Long score = null,max_score = null;
        Float percentage = null;

        Template template = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    inspectionId =
                            this.longAdapter
                                    .fromJson(reader);
                    // An explicit JSON null throws JsonDataException naming both the Kotlin
                    // property and the JSON key.
                    if(inspectionId == null) throw Util.unexpectedNull("inspectionId", "inspection_id", reader);
                    break;
                case 1:
                    startedAt = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 2:
                    conductedBy = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    conductedAt = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 4:
                    checklistTitle = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    checklistDescription = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    checklistId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 7:
                    // An absent or null list stays null here. toInspectionModel later turns it
                    // into an empty list.
                    issues = this.nullableListOfActionFromInspectionApiModelAdapter
                                    .fromJson(reader);
                    break;
                case 8:
                    site = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 9:
                    // form may stay null here, in which case toEntity on the result will fail.
                    form = this.nullableItemAdapter.fromJson(reader);
                    break;
                case 10:
                    score =  this.nullableLongAdapter.fromJson(reader);
                    break;
                case 11:
                    max_score =  this.nullableLongAdapter.fromJson(reader);
                    break;
                case 12:
                    percentage =  this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 13:
                    template =  this.templateAdapter.fromJson(reader);
                    if(template == null) throw Util.unexpectedNull("template", "template", reader);
                    break;
                // selectName returns -1 for a key not in OPTIONS. Both the name and its whole
                // value must be skipped, or the next selectName call would read that value as a
                // key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        // Required keys are checked only after the whole object is read. For example,
        // {"inspection_id":5} sets inspectionId to 5 and leaves template null, so the
        // missingProperty check for template throws, a different error from the unexpectedNull
        // thrown for an explicit null.
        reader.endObject();
        if (inspectionId == null) throw Util.missingProperty("inspectionId", "inspection_id", reader);
        if (template == null) throw Util.missingProperty("template", "template", reader);
        // Every local, including nulls, is passed positionally to the primary constructor, so the
        // order must match its parameters. inspectionId is unboxed to long here, which is safe
        // because of the check above.
        return new InspectionDetailApiModel(
                inspectionId,
                startedAt,
                conductedBy,
                conductedAt,
                checklistTitle,
                checklistDescription,
                checklistId,
                issues,
                site,
                form,
                score, max_score,percentage,template);
    }

    @Override
    public void toJson(JsonWriter writer, InspectionDetailApiModel value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written by name whether or not its value is null. Whether a null value's
        // name stays in the output depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("inspection_id");
        // The primitive long from getInspectionId is boxed to Long for the delegate.
        this.longAdapter.toJson(writer, value.getInspectionId());
        writer.name("started_at");
        this.nullableLongAdapter.toJson(writer, value.getStartedAt());
        writer.name("conducted_by");
        this.nullableStringAdapter.toJson(writer, value.getConductedBy());
        writer.name("conducted_at");
        this.nullableLongAdapter.toJson(writer, value.getConductedAt());
        writer.name("checklist_title");
        this.nullableStringAdapter.toJson(writer, value.getChecklistTitle());
        writer.name("checklist_description");
        this.nullableStringAdapter.toJson(writer, value.getChecklistDescription());
        writer.name("checklist_id");
        this.nullableLongAdapter.toJson(writer, value.getChecklistId());
        writer.name("issues");
        this.nullableListOfActionFromInspectionApiModelAdapter.toJson(writer, value.getIssues());
        writer.name("site");
        this.nullableLongAdapter.toJson(writer, value.getSite());
        writer.name("form");
        this.nullableItemAdapter.toJson(writer, value.getForm());
        writer.name("score");
        this.nullableLongAdapter.toJson(writer, value.getScore());
        writer.name("max_score");
        this.nullableLongAdapter.toJson(writer, value.getMax_score());
        writer.name("percentage");
        this.nullableFloatAdapter.toJson(writer, value.getPercentage());
        writer.name("template");
        // template is non-null by its Kotlin type, so this always writes a value through
        // Template's adapter.
        this.templateAdapter.toJson(writer, value.getTemplate());
        writer.endObject();
    }
}
