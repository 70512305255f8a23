package fr.pcsoft.wdjava.core;

public final class IndexUtil
{
	private IndexUtil()
	{
	}

	// Les indices du code généré commencent à 1
	public static int toZeroBased(int index)
	{
		// Example: index 1 gives 0; index 0 gives -1, without any check.
		return index - 1;
	}
}
