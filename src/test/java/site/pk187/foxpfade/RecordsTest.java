/*
 * Checks that the JSON records the client receives decode through the client's shared
 * FoxPathsApiClient.json instance into Overview, PathGroup, PathEntry, ChangeResult and
 * BackupEntry, with PascalCase element names filling the fields. One test decodes every record in
 * full. One checks that MissingFieldException names exactly the one required element left out. One
 * checks that absent optional elements take defaults and that unknown elements are skipped. All go
 * through decode, so a change to the client's Json configuration shows up here.
 */
package site.pk187.foxpfade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

import unnamed.FoxPathsApiClient;

/** The server's records, decoded as the client decodes them. */
public class RecordsTest {

    /**
     * Decodes with the client's own Json instance rather than a fresh one, because skipping
     * unknown elements depends on that instance's configuration; a default Json rejects unknown
     * keys. The serializer is raw, so every caller casts the result.
     */
    private static Object decode(String text, KSerializer serializer) {
        return FoxPathsApiClient.json.decodeFromString(text, serializer);
    }

    @Test
    public void decodesEveryRecord() {
        // Version and ReadOnlyReason are sent as explicit nulls, which shows that a JSON null is
        // accepted for them.
        Overview overview = (Overview) decode("{\"ApiVersion\":\"1\",\"PluginVersion\":\"1.2\",\"ServerVersion\":\"10.9\","
                + "\"Groups\":[{\"Id\":\"system\",\"Type\":\"System\",\"Name\":\"Server\",\"Version\":null,\"HiddenSensitiveFields\":2,"
                + "\"Entries\":[{\"Key\":\"CachePath\",\"Label\":\"Cache\",\"Value\":\"/tmp\",\"Kind\":\"Directory\",\"Direction\":\"Output\","
                + "\"Exists\":true,\"Editable\":true,\"ReadOnlyReason\":null,\"RestartRequired\":true,\"Source\":\"system\"}]}]}",
                Overview.Companion.serializer());
        assertEquals("10.9", overview.serverVersion);
        // groups holds untyped elements and needs a cast, while entries is a typed
        // List<PathEntry>.
        PathGroup group = (PathGroup) overview.groups.get(0);
        assertEquals("Server", group.name);
        assertEquals(2, group.hiddenSensitiveFields);
        PathEntry entry = group.entries.get(0);
        assertEquals("/tmp", entry.value);
        assertEquals("Output", entry.direction);
        // exists is a nullable Boolean (the third test gets null when it is absent), so it is
        // compared with Boolean.TRUE rather than tested directly.
        assertEquals(Boolean.TRUE, entry.exists);
        assertTrue(entry.editable && entry.restartRequired);

        ChangeResult result = (ChangeResult) decode("{\"Ok\":true,\"Applied\":true,\"OldValue\":\"/a\",\"NewValue\":\"/b\","
                + "\"Warnings\":[\"fehlt\"],\"RestartRequired\":true,\"BackupId\":\"b-1\"}", ChangeResult.Companion.serializer());
        assertEquals(List.of("fehlt"), result.warnings);
        assertEquals("b-1", result.backupId);
        assertTrue(result.ok && result.applied && result.restartRequired);

        BackupEntry backup = (BackupEntry) decode("{\"Id\":\"b-1\",\"Timestamp\":\"t\",\"User\":\"Admin\",\"Scope\":\"System\","
                + "\"Target\":\"system\",\"Key\":\"CachePath\",\"OldValue\":\"/a\",\"NewValue\":\"/b\",\"Restored\":true}",
                BackupEntry.Companion.serializer());
        assertEquals("CachePath", backup.key);
        assertTrue(backup.restored);
        // The same entry without ReadOnlyReason must equal the one decoded with an explicit null.
        // This shows that equals compares by content and that an absent optional element gives the
        // same value as null.
        assertEquals(entry, decode("{\"Key\":\"CachePath\",\"Label\":\"Cache\",\"Value\":\"/tmp\",\"Kind\":\"Directory\","
                + "\"Direction\":\"Output\",\"Exists\":true,\"Editable\":true,\"RestartRequired\":true,\"Source\":\"system\"}",
                PathEntry.Companion.serializer()));
    }

    @Test
    public void missingRequiredElementsFail() {
        // Each row holds the JSON and the one element that must be reported missing; serializers
        // at the same index decodes it.
        String[][] cases = {
            {"{\"Timestamp\":\"t\"}", "Id"},
            {"{\"Label\":\"x\"}", "Key"},
            {"{\"Type\":\"System\",\"Name\":\"n\"}", "Id"},
            {"{\"Id\":\"i\",\"Name\":\"n\"}", "Type"},
            {"{\"Id\":\"i\",\"Type\":\"System\"}", "Name"},
        };
        KSerializer[] serializers = {BackupEntry.Companion.serializer(), PathEntry.Companion.serializer(),
            PathGroup.Companion.serializer(), PathGroup.Companion.serializer(), PathGroup.Companion.serializer()};
        for (int i = 0; i < cases.length; i++) {
            try {
                decode(cases[i][0], serializers[i]);
                fail("decoded without " + cases[i][1]);
            } catch (MissingFieldException expected) {
                // Exactly one name must be reported. So the PathGroup row holding only Type and
                // Name proves that Id is the only other required element, and Entries and Version
                // are optional.
                assertEquals(List.of(cases[i][1]), expected.getMissingFields());
            }
        }
    }

    @Test
    public void absentOptionalElementsTakeDefaultsAndUnknownOnesArePassedOver() {
        // The unknown element holds a nested object and array, and it is skipped whole.
        PathEntry entry = (PathEntry) decode("{\"Key\":\"k\",\"Unknown\":{\"x\":[1]}}", PathEntry.Companion.serializer());
        // The default for direction is the text "Unbekannt", not null, while exists and value
        // default to null.
        assertEquals("Unbekannt", entry.direction);
        assertEquals("", entry.label);
        assertNull(entry.exists);
        assertNull(entry.value);
        assertFalse(entry.editable);
        PathGroup group = (PathGroup) decode("{\"Id\":\"i\",\"Type\":\"Library\",\"Name\":\"n\",\"Extra\":1}",
                PathGroup.Companion.serializer());
        assertTrue(group.entries.isEmpty());
        assertNull(group.version);
        // ChangeResult decodes from an empty object, so none of its elements is required; ok then
        // defaults to false.
        ChangeResult result = (ChangeResult) decode("{}", ChangeResult.Companion.serializer());
        assertTrue(result.warnings.isEmpty());
        assertNull(result.oldValue);
        assertFalse(result.ok);
        Overview overview = (Overview) decode("{\"Other\":\"x\"}", Overview.Companion.serializer());
        assertEquals("", overview.apiVersion);
        assertTrue(overview.groups.isEmpty());
    }
}
