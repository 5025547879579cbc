/*
 * Tests DescriptorPool in two roles. First, as the symbol table behind each FileDescriptor's pool:
 * it registers packages, checks and deduplicates names, and finds symbols by kind and through
 * dependencies. Second, as a text writer over a StringBuilder that handles line breaks and
 * outdenting. Each test builds FileDescriptors from minimal FileDescriptorProtos, adds anonymous
 * message or service symbols, and then checks the pool's state or the exact error text.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

import descriptors.DescriptorValidationException;
import descriptors.FileDescriptor;
import descriptors.MessageSymbol;
import descriptors.PackageSymbol;
import descriptors.ServiceSymbol;
import descriptors.Symbol;

import org.junit.Test;

public class DescriptorPoolTest {
    private static FileDescriptor file(String name, String pkg, FileDescriptor... deps) throws Exception {
        return new FileDescriptor(FileDescriptorProto.newBuilder().setName(name).setPackage(pkg).build(), deps);
    }

    /**
     * The simple name is the text after the last dot, so "x.y.M" gives "M" and a name without dots
     * is returned whole.
     */
    private static Symbol message(final String fullName, final FileDescriptor file) {
        return new MessageSymbol() {
            @Override public String getName() { return fullName.substring(fullName.lastIndexOf('.') + 1); }
            @Override public String getFullName() { return fullName; }
            @Override public FileDescriptor getFile() { return file; }
        };
    }

    private static Symbol service(final String fullName, final FileDescriptor file) {
        return new ServiceSymbol() {
            @Override public String getName() { return fullName.substring(fullName.lastIndexOf('.') + 1); }
            @Override public String getFullName() { return fullName; }
            @Override public FileDescriptor getFile() { return file; }
        };
    }

    /**
     * Passes only if addSymbol throws a DescriptorValidationException with exactly the expected
     * message.
     */
    private static void assertRejected(String expected, DescriptorPool pool, Symbol symbol) {
        try {
            pool.addSymbol(symbol);
            fail(expected);
        } catch (DescriptorValidationException e) {
            assertEquals(expected, e.getMessage());
        }
    }

    @Test
    public void addPackageRegistersParentsAndKeepsOtherSymbols() throws Exception {
        FileDescriptor a = file("a.proto", "x.y");
        FileDescriptor b = file("b.proto", "x.y");
        // Creating a file with package "x.y" has already registered both "x" and "x.y" as
        // packages.
        assertTrue(a.pool.findSymbol(3, "x") instanceof PackageSymbol);
        assertEquals("y", a.pool.findSymbol(3, "x.y").getName());
        // Adding the same package from another file keeps the first entry, so it still points to
        // file a.
        a.pool.addPackage(b, "x.y");
        assertSame(a, a.pool.findSymbol(3, "x.y").getFile());
        Symbol m = message("x.y.M", a);
        a.pool.addSymbol(m);
        try {
            // A package path may not pass through a symbol that is not a package. The failure
            // leaves the message in place, as the last assertion checks.
            a.pool.addPackage(b, "x.y.M.z");
            fail();
        } catch (DescriptorValidationException e) {
            assertEquals("b.proto: \"M\" is already defined (as something other than a package) in file \"a.proto\".", e.getMessage());
        }
        assertSame(m, a.pool.findSymbol(3, "x.y.M"));
    }

    @Test
    public void addSymbolChecksIdentifiers() throws Exception {
        FileDescriptor a = file("a.proto", "p");
        // A full name that ends in a dot has an empty simple name.
        assertRejected("p.: Missing name.", a.pool, message("p.", a));
        // A leading digit, a hyphen and a non-ASCII letter are each rejected. Letters, underscores
        // and digits after the first character are accepted.
        for (String bad : new String[] {"1a", "a-b", "\u00e9"}) {
            assertRejected("p." + bad + ": \"" + bad + "\" is not a valid identifier.", a.pool, message("p." + bad, a));
        }
        Symbol ok = message("p.a1_B", a);
        a.pool.addSymbol(ok);
        assertSame(ok, a.pool.findSymbol(1, "p.a1_B"));
    }

    @Test
    public void addSymbolRejectsDuplicatesKeepingTheFirst() throws Exception {
        FileDescriptor a = file("a.proto", "p");
        FileDescriptor b = file("b.proto", "p");
        Symbol first = message("p.M", a);
        a.pool.addSymbol(first);
        // The error text depends on the case. A duplicate from the same file names the package,
        // one from another file names the first file, and a top-level duplicate in an empty
        // package names neither.
        assertRejected("p.M: \"M\" is already defined in \"p\".", a.pool, message("p.M", a));
        assertRejected("p.M: \"p.M\" is already defined in file \"a.proto\".", a.pool, message("p.M", b));
        assertSame(first, a.pool.findSymbol(3, "p.M"));
        FileDescriptor top = file("top.proto", "");
        top.pool.addSymbol(message("T", top));
        assertRejected("T: \"T\" is already defined.", top.pool, message("T", top));
    }

    @Test
    public void findSymbolFiltersKindsAndSearchesDependencies() throws Exception {
        FileDescriptor dep = file("dep.proto", "d");
        Symbol m = message("d.M", dep);
        Symbol s = service("d.S", dep);
        Symbol n = message("d.N", dep);
        dep.pool.addSymbol(m);
        dep.pool.addSymbol(s);
        dep.pool.addSymbol(n);
        FileDescriptor main = file("main.proto", "m", dep);
        main.pool.addPackage(main, "d.N");
        // As asserted here, kind 1 finds messages but neither the service nor the package d, kind
        // 2 finds both of those, and symbols of dep are visible from main.
        assertSame(m, main.pool.findSymbol(1, "d.M"));
        assertNull(main.pool.findSymbol(1, "d.S"));
        assertSame(s, main.pool.findSymbol(2, "d.S"));
        assertNull(main.pool.findSymbol(1, "d"));
        assertTrue(main.pool.findSymbol(2, "d") instanceof PackageSymbol);
        // The package d.N in main's own pool is the wrong kind, so the search goes on to dep.
        assertSame(n, main.pool.findSymbol(1, "d.N"));
        // An unknown name returns null rather than throwing.
        assertNull(main.pool.findSymbol(3, "d.X"));
    }

    @Test
    public void writerIndentsLinesAfterNewLine() {
        StringBuilder out = new StringBuilder();
        // Built on a StringBuilder, the pool acts as a writer that appends to out.
        DescriptorPool writer = new DescriptorPool(out);
        writer.append2("a {");
        writer.newLine();
        // The indent prefix is the store; the writer's indent method did not survive shrinking.
        ((StringBuilder) writer.store).append("  ");
        // The prefix is written once at the start of the line, not before "1", which gives "  b:
        // 1".
        writer.append2("b: ");
        writer.append2("1");
        writer.newLine();
        // outdent removes the two-space prefix, so "}" starts at column zero.
        writer.outdent();
        writer.append2("}");
        assertEquals("a {\n  b: 1\n}", out.toString());
        try {
            // With the prefix already empty, a second outdent throws IllegalArgumentException.
            writer.outdent();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
