/*
 * Tests for the HF reference classes, which resolve a file-and-item name to a value in the file's
 * current record. fichier declares a file and its items in the shared WDHF_Contexte; records are
 * then added. FieldRef reads one item, LinkRef follows a link item into the matching record of
 * another file, and ChainRef follows one link and then a second. The context is process-wide, and
 * each test declares its files under names no other test uses.
 */
package fr.pcsoft.wdjava.database.hf.ref;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.database.hf.HFItem;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import org.junit.Test;

// The separators are empty: a dotted name splits into single characters ("cn" is file c, item n).
public class ReferenceTest
{
	private static HFFile fichier(String nom, String alias, String... rubriques)
	{
		return WDHF_Contexte.getInstance().declarerFichier(nom, alias, rubriques);
	}

	private static WDChaine s(String v)
	{
		return new WDChaine(v);
	}

	@Test
	public void fieldRefReadsCurrentRecordAndFollowsSetName()
	{
		// The file is "C" with item "N" while the reference says "cn", so names match whatever
		// their case.
		HFFile c = fichier("C", null, "N");
		c.ajouter(s("Dupont"));
		c.ajouter(s("Martin"));
		fichier("Fournisseur", "frs", "n").ajouter(s("Acme"));
		FieldRef ref = new FieldRef("cn");
		// The last added record is current, so the reference reads "Martin".
		assertEquals("Martin", ref.getValue().toString());
		assertTrue(ref.matchesFile("c"));
		// setName accepts the alias in any case and resolves to the file stored as "frs".
		ref.setName("FRS");
		assertEquals("frs", ref.getFileName());
		assertEquals("Acme", ref.getValue().toString());
	}

	@Test
	public void fieldRefUnknownFileItemOrResetGivesEmptyValue()
	{
		fichier("h", null, "n").ajouter(s("v"));
		// An unknown file ("z") and an unknown item ("autre") both give the shared emptyValue
		// instance, not null.
		assertSame(FieldRef.emptyValue, new FieldRef("zn").getValue());
		assertSame(FieldRef.emptyValue, new FieldRef("h", "autre").getValue());
		FieldRef ref = new FieldRef("hn");
		// After reset, lookupField finds nothing and the value reads as an empty string.
		ref.reset();
		assertNull(ref.lookupField());
		assertEquals("", ref.getValue().toString());
	}

	@Test
	public void linkRefGivesKeyOfLinkedRecordAndRestoresPosition()
	{
		fichier("a", null, "l").ajouter(s("7"));
		HFFile b = fichier("b", null, "f", "k");
		b.ajouter(s("7"), s("y"));
		b.ajouter(s("9"), s("z"));
		// a.l holds 7, which selects the b record whose f is 7; that record's k gives "y".
		assertEquals("y", new LinkRef("al", "bfk").getValue().toString());
		// After the lookup, b is back on its last record, whose k is "z".
		assertEquals("z", ((HFItem) b.getItem("k")).getValeur().toString());
	}

	@Test
	public void linkRefWithoutMatchGivesEmptyValue()
	{
		fichier("i", null, "l").ajouter(s("8"));
		fichier("j", null, "f", "k").ajouter(s("7"), s("y"));
		// No j record has f = 8. A target naming only a file and its link item also gives
		// emptyValue.
		assertSame(FieldRef.emptyValue, new LinkRef("il", "jfk").getValue());
		assertSame(FieldRef.emptyValue, new LinkRef("il", "jf").getValue());
	}

	@Test
	public void chainRefFollowsLinkThenChain()
	{
		fichier("d", null, "l").ajouter(s("1"));
		fichier("e", null, "f", "k").ajouter(s("1"), s("p"));
		HFFile g = fichier("g", null, "h", "m");
		g.ajouter(s("p"), s("Q"));
		g.ajouter(s("r"), s("S"));
		// d.l = 1 selects the e record with f = 1, whose k is "p". "p" then selects the g record
		// with h = p, whose m is "Q".
		assertEquals("Q", new ChainRef("dl", "efk", "ghm").getValue().toString());
		// g is left on its last record after the chain is followed.
		assertEquals("S", ((HFItem) g.getItem("m")).getValeur().toString());
	}
}
