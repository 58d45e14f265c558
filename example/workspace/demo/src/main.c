unsigned char counter;

void main(void)
{
	for (;;) {
		counter++;
	}
}
